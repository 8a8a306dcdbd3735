/*
 * Gson record that HHFeidaoInfoViewModel reads and writes: a date string and an AGREE or UNAGREE
 * flag.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import java.io.Serializable;

public class HHFeidaoInfo implements Serializable {
    /**
     * 会诊日期
     */
    public String date;

    /**
     * 是否同意改点
     */
    public String changeExpert;

    public static final String AGREE = "1";
    public static final String UNAGREE = "0";
}
