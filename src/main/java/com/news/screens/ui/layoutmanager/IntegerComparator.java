package com.news.screens.ui.layoutmanager;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        // Integer.compare cannot overflow the way subtraction can. Null elements throw
        // NullPointerException.
        return Integer.compare(num.intValue(), num2.intValue());
    }
}
