/*
 * Keeps the selected gene items for binding. The constructor fills the list from a JSON array, and
 * the add button posts an HHCreateEvent of type gene with the list to the default EventBus.
 * updateDatas replaces the contents when a new selection arrives. jsonStr serializes the list for
 * submission, and canSubmit requires at least one item.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneItemViewModel extends BaseObservable {

    public View.OnClickListener mOnAddClick;
    public ObservableArrayList<HHGeneItemModel> mSelected;

    public HHGeneItemViewModel(String json) {
        this.mOnAddClick = (view) -> {
           click();
        };

        mSelected = new ObservableArrayList<>();

        if(!TextUtils.isEmpty(json)) {
            // The JSON must be an array of HHGeneItemModel objects.
            init(new Gson().fromJson(json,new TypeToken<List<HHGeneItemModel>>(){}.getType()));
        }

    }

    private void init(List<HHGeneItemModel> list) {
        mSelected.addAll(list);
    }

    /**
     * Null and empty input both just clear the list; otherwise the old items are dropped before
     * the new ones are added, so nothing is duplicated.
     */
    public void updateDatas(List<HHGeneItemModel> list) {
        if(list == null || list.isEmpty()) {
            mSelected.clear();
            return;
        }
        mSelected.clear();
        mSelected.addAll(list);
    }

    public void delete(int idx) {
        // idx must lie in 0..size-1, or remove(int) throws IndexOutOfBoundsException.
        mSelected.remove(idx);
    }

    private void click() {
        HHCreateEvent event = new HHCreateEvent(HHCreateEventType.gene, mSelected);
        EventBus.getDefault().post(event);
    }

    public boolean canSubmit() {
        return mSelected.size() > 0;
    }

    public String jsonStr() {
        return new Gson().toJson(mSelected,new TypeToken<ObservableArrayList<HHGeneItemModel>>(){}.getType());
    }
}
