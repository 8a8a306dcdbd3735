/*
 * Data controller that fetches the gene test list for a single order id, taken either from an
 * Intent's "orderId" extra or passed in directly.
 */
package pacs.app.galmenix.com.conslulation.gene.data;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneListDC extends HHDataController<List<HHGeneItemModel>> {
    private String mOrderId;

    public HHGeneListDC(@NonNull Context context, @NonNull Intent data) {
        super(context);
        mOrderId = data.getStringExtra("orderId");
    }

    public HHGeneListDC(@NonNull Context context, @NonNull String orderId) {
        super(context);
        mOrderId = orderId;
    }

    public void requestGeneList(HHDataControllerListener listener) {
        // Without an order id, the listener gets a failure with empty tips and no request is made.
        // This also keeps a null out of ImmutableMap.of, which rejects null values.
        if (mOrderId == null) {
            listener.onResult(false, "");
            return;
        }
        request(new HHGennListConfig(ImmutableMap.of("orderId", mOrderId)), listener);
    }
}
