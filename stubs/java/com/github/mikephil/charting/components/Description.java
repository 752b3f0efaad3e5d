// Stand-in for MPAndroidChart's chart Description (MPAndroidChart is not served by the registries): the stand-in chart draws no description.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
