/*
 * Holds observable state for a header section: expert name, price, payment and visibility flags, a
 * money notice and the pay-button title, plus two click listeners that callers assign. A binding
 * layout that observes these fields updates when one of their set methods is called, while the two
 * listener fields are plain references that notify nothing when reassigned.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class HHeaderViewModel extends BaseObservable {

    public final ObservableField<String> mExpertName = new ObservableField<>();

    public final ObservableField<String> mPrice = new ObservableField<>();

    public View.OnClickListener mPayClick;
    public View.OnClickListener mChangeExpertClick;
    public final ObservableBoolean isPaySuccess = new ObservableBoolean();

    /**
     * hidePrice starts explicitly false; the other ObservableBoolean fields also start false
     * through the no-argument constructor.
     */
    public final ObservableBoolean hidePrice = new ObservableBoolean(false);

    public final ObservableBoolean hiddenPayBtn = new ObservableBoolean();

    public final ObservableBoolean hiddenSubDep = new ObservableBoolean();

    public final ObservableBoolean hiddenChange = new ObservableBoolean();

    public final ObservableBoolean isSameMoney = new ObservableBoolean();

    public final ObservableField<String> mMoneyNotify = new ObservableField<>();

    public final ObservableField<String> mPayBtnTitle = new ObservableField<>();
}
