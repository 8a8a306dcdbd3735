/*
 * Two request path strings, each starting with a slash, for the list and the detail.
 */
package pacs.app.galmenix.com.conslulation.constants;

public final class HHConsListConstants {
    public static final String HHConsListPath = "/orderlist/doctor_order_task_list";
    public static final String HHConsDetailPath = "/orderdetail/get_order_doctor";
}
