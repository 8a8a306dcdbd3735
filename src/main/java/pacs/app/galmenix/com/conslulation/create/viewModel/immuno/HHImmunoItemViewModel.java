/*
 * Edits one immuno entry (number, body part, count and a list of HHImmunoTag items), seeded from
 * an HHImmunoItemModel. Tapping the add-antibody listener posts an immuno HHCreateEvent with the
 * current tags keyed by id and flags this entry with mAddCurrent. The parent
 * HHImmunoViewModel.updateImmnuo then uses the flag to find which entry receives the returned
 * tags. The parent also calls convertModel and canSubmit, which are package-private, when it
 * submits.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.immuno;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.model.HHImmunoItemModel;

public class HHImmunoItemViewModel extends BaseObservable {

    public ObservableField<String> mNumber = new ObservableField<>();

    public ObservableField<String> mBody = new ObservableField<>();

    public ObservableField<String> mCount = new ObservableField<>();

    public View.OnClickListener mAddAntibody = view -> addItem();

    public ObservableArrayList<HHImmunoTag> mItems = new ObservableArrayList<>();

    /**
     * Set by addItem and cleared by HHImmunoViewModel.updateImmnuo; while true, this entry's tags
     * are replaced by the next update.
     */
    boolean mAddCurrent = false;

    /**
     * A null model leaves every field unset, so canSubmit stays false until the user fills them;
     * the count becomes its decimal text, e.g. a count of 3 becomes "3".
     */
    public HHImmunoItemViewModel(HHImmunoItemModel item) {
        if (item != null) {
            mNumber.set(item.number);
            mBody.set(item.part);
            mCount.set(String.valueOf(item.count));
            if (item.tags != null) {
                mItems.addAll(item.tags);
            }
        }
    }

    private void addItem() {
        HHCreateEvent event = new HHCreateEvent(HHCreateEventType.immuno, editImmuno());
        // The flag is set before posting, so a subscriber that handles the event during the post
        // already finds this entry flagged.
        mAddCurrent = true;
        EventBus.getDefault().post(event);
    }

    /**
     * Keys each tag by its id, so two tags with the same id collapse into one entry and the later
     * one wins.
     */
    private HashMap<String, HHImmunoTag> editImmuno() {
        HashMap<String, HHImmunoTag> items = new HashMap<>();
        for (HHImmunoTag item : mItems) {
            items.put(item.id, item);
        }
        return items;
    }

    HHImmunoItemModel convertModel() {
        HHImmunoItemModel result = new HHImmunoItemModel();
        // A null or empty count leaves result.count as the new model set it; any non-numeric text
        // makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(mCount.get()))
            result.count = Integer.parseInt(mCount.get());
        result.number = mNumber.get();
        result.part = mBody.get();
        result.tags.addAll(mItems);
        return result;
    }

    boolean canSubmit() {
        // True only when at least one tag is chosen and the number, count and body part are all
        // non-empty.
        return !mItems.isEmpty() && !TextUtils.isEmpty(mNumber.get())
                && !TextUtils.isEmpty(mCount.get()) && !TextUtils.isEmpty(mBody.get());
    }
}
