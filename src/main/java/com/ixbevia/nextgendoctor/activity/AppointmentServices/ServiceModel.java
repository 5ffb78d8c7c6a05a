package com.ixbevia.nextgendoctor.activity.AppointmentServices;

/**
 * A service of the doctor in the hospital system (appointment_api.php, action GetServiceType).
 */
public class ServiceModel {
    private int service_nr;
    private String service_name = "";

    public ServiceModel(int service_nr, String service_name) {
        this.service_nr = service_nr;
        this.service_name = service_name;
    }

    public int getService_nr() {
        return service_nr;
    }

    @Override
    public String toString() {
        return service_name;
    }
}
