package com.caverock.androidsvg;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int css = 2130968956;
        public static final int svg = 2130969775;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] SVGImageView;
        public static final int SVGImageView_css = 0;
        public static final int SVGImageView_svg = 1;

        static {
            int[] attrs = new int[]{2130968956, 2130969775};
            SVGImageView = attrs;
        }

        private styleable() {
        }
    }
}
