/*
 * Observable state for the summary bar: count, price and base price text update the bound layout
 * when they are set.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ImmunoSelectedViewModel extends BaseObservable {
    public ObservableInt mCount = new ObservableInt();
    public ObservableInt mPrice = new ObservableInt();
    public ObservableField<String> mBaseServicePrice = new ObservableField<>();
    /**
     * A plain field rather than an observable one, so a change made after binding is not signalled
     * to the layout.
     */
    public View.OnClickListener mDetailClick;
}
