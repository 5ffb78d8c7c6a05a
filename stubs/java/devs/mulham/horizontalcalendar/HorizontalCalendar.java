// Stand-in for HorizontalCalendar of the horizontalcalendar library (devs.mulham), which the Maven
// registry here does not serve. Its one user, TimeSlotActivity, only declares a field of this type
// and never builds or calls it, so the class has no members.
package devs.mulham.horizontalcalendar;

public class HorizontalCalendar {
}
