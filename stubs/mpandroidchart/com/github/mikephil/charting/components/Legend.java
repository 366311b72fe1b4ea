// Stand-in for MPAndroidChart in this build: a chart's legend; LineChart draws none, so it is only
// switched on or off.
package com.github.mikephil.charting.components;

public final class Legend extends ComponentBase {
}
