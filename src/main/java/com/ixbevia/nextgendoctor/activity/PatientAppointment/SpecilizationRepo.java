package com.ixbevia.nextgendoctor.activity.PatientAppointment;

/**
 * The specializations' repository that FindandBookAptViewModel holds a field of. Nothing calls a member of it:
 * FindandBookAptViewModel fetches the specializations and doctors itself.
 */
public class SpecilizationRepo {
}
