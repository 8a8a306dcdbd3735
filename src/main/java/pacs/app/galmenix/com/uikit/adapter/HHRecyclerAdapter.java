/*
 * Base RecyclerView adapter over an ArrayList of items. Subclasses supply the row layout id and
 * wrap each inflated row in their own holder, and binding is left to them. A null list counts as
 * empty.
 */
package pacs.app.galmenix.com.uikit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class HHRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<T> mDatas;

    public HHRecyclerAdapter(ArrayList<T> data){
        this.mDatas = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resource = getResourceId();
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource,parent,false);
        return onCreateItemHolderViewHolder(view);
    }

    protected abstract RecyclerView.ViewHolder onCreateItemHolderViewHolder(View view);

    protected abstract int getResourceId();

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller triggers the
     * refresh.
     */
    public void setData(ArrayList<T> data) {
        this.mDatas = data;
    }

    public T getItem(int position){
        // Returns null only when no list is set, and an out-of-range position still throws from
        // ArrayList.get.
        return mDatas != null ? mDatas.get(position) : null;
    }

    /**
     * Stored for subclasses to invoke from their holders, since this class never calls it.
     */
    protected AdapterView.OnItemClickListener mItemClickListener;
    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        this.mItemClickListener = listener;
    }
}
