// Stand-in for MPAndroidChart in this build: a chart's description text; LineChart draws none, so it
// is only switched on or off.
package com.github.mikephil.charting.components;

public final class Description extends ComponentBase {
}
