/*
 * Manages the list of immuno entries for a create form, read from and written back to JSON through
 * Gson and HHImmunoModel. Tag selections made elsewhere arrive through updateImmnuo, which routes
 * them to the entry that raised the add request. getContent rebuilds the JSON from the
 * convertModel result of every entry, in list order.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.immuno;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.model.HHImmunoItemModel;
import pacs.app.galmenix.com.conslulation.model.HHImmunoModel;

public class HHImmunoViewModel extends BaseObservable {

    private ArrayList<HHImmunoItemViewModel> mItems = Lists.newArrayList();

    public HHImmunoViewModel(String content) {
        if(!TextUtils.isEmpty(content)) {
            parserJson(content);
        }
        // Covers both an empty content string and JSON with no entries: one blank entry built from
        // null is added, so the form starts with at least one entry.
        if(mItems.isEmpty()) {
            mItems.add(new HHImmunoItemViewModel(null));
        }
    }

    private void parserJson(String content) {
        Gson gson = new Gson();
        HHImmunoModel model = gson.fromJson(content, HHImmunoModel.class);
        if(model != null) {
            for (HHImmunoItemModel item : model.immunos) {
                mItems.add(new HHImmunoItemViewModel(item));
            }
        }
    }

    public ArrayList<HHImmunoItemViewModel> getmItems() {
        return mItems;
    }

    public void updateImmnuo(Collection<HHImmunoTag> items) {
        // Only the first entry with mAddCurrent set gets the new tags, and its flag is cleared; if
        // no entry is flagged, the call changes nothing.
        if(mItems.isEmpty()) return;
        for (HHImmunoItemViewModel item : mItems) {
            if(item.mAddCurrent) {
                item.mItems.clear();
                item.mItems.addAll(items);
                item.mAddCurrent = false;
                break;
            }
        }
    }

    public boolean canSubmit() {
        // Every entry must pass its own canSubmit, so a single blank entry makes the whole form
        // unsubmittable.
        for (HHImmunoItemViewModel item : mItems) {
            if(!item.canSubmit()) return false;
        }
        return true;
    }

    public String getContent() {
        HHImmunoModel model = convertModel();
        Gson gson = new Gson();
        return gson.toJson(model);
    }

    private HHImmunoModel convertModel() {
        HHImmunoModel result = new HHImmunoModel();
        for (HHImmunoItemViewModel item : mItems) {
            result.immunos.add(item.convertModel());
        }
        return result;
    }

    public boolean removeLast() {
        // Returns false only when the list is already empty; it does not keep the one-entry
        // minimum itself, but moreOne being true means a removal still leaves at least one entry.
        if(mItems.isEmpty()) return false;
        mItems.remove(mItems.size() - 1);
        return true;
    }

    public boolean moreOne() {
        return mItems.size() > 1;
    }
}
