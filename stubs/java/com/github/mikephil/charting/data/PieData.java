// Stand-in for MPAndroidChart's PieData (MPAndroidChart is not served by the registries): holds the one data set.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    // the stand-in chart draws no values to format
    public void setValueFormatter(Object formatter) {
    }
}
