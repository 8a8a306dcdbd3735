/*
 * String keys naming the kinds of form component, one constant per kind, with all key strings
 * different so a key maps back to one kind. Several field names differ from their strings (immuno
 * is "immunoitem"; gene, gene_simple and gene_03 are "gene_test", "gene_test02" and
 * "gene_test03"), so matching must use the string, not the field name.
 */
package pacs.app.galmenix.com.conslulation.constants;

public class HHComponentType {
    public static final String checkbox = "checkbox";

    public static final String video = "video";
    //拍照
    public static final String photo = "photo";

    public static final String photoText = "photoText";

    public static final String dicom = "dicom";

    public static final String radio = "radio";

    public static final String tip = "tip";

    public static final String text = "text";

    public static final String detection = "detection";

    public static final String time_range = "time_range";

    public static final String url = "url";

    public static final String bingli = "bingli";
    /**
     * 免疫染色
     */
    public static final String immuno = "immunoitem";

    public static final String feidaoinfo = "feidaoinfo";

    /**
     * 基因检测套餐选择列表cell item
     */
    public static final String gene_test_selected_list = "gene_test_selected_list";
    /**
     * 体细胞--组织/ctDNA
     * 胚系脏原--组织/外周血/唾液/口腔拭子/羊水/绒毛样本
     */
    public static final String gene = "gene_test";
    /**
     * 体细胞--血浆
     * 脏原三代-唾液/口腔拭子
     */
    public static final String gene_simple = "gene_test02";
    /*肿瘤免疫 * 体细胞--组织/ctDNA
     * 胚系脏原--组织/外周血/唾液/口腔拭子/羊水/绒毛样本*/
    public static final String gene_03 = "gene_test03";
}
