/*
 * Serializable record that HHBingliViewModel converts to and from JSON with Gson.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import java.io.Serializable;

class HHBingliInfo implements Serializable{
    public String serialnumber;
    public String part;
    public int count;
}
