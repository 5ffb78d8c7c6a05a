package com.ixbevia.nextgendoctor;

/**
 * What Android's data-binding build generates: the ids of the layouts' variables, in name order,
 * as the *BindingImpl classes use them.
 */
public class BR {
    public static final int _all = 0;

    public static final int doctordashboardviewmodel = 1;

    public static final int patientinfoviewmodel = 2;

    public static final int visitdashboard = 3;

    public static final int visitviewmodel = 4;
}
