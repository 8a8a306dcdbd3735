/*
 * Keeps the bank cards offered for a cash withdrawal and the user's chosen card, then submits the
 * withdrawal. getBankList fills bankItems once and answers later calls from that list. select
 * picks an entry by position into selectBank, and confirm reads selectBank to build the apply
 * request. So the usual order is getBankList, then select, then confirm.
 */
package pacs.app.galmenix.com.user.wallet.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHNetFetch;

import com.android.volley.Response;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.user.wallet.data.config.HHBankListConfig;
import pacs.app.galmenix.com.user.wallet.data.config.HHCashApplyConfig;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankItem;

public class HHCashDataController extends HHDataController<HHEmptyModel> {
    /**
     * Filled only by getBankList, and only while empty, so entries are never duplicated by
     * repeated loads.
     */
    public ArrayList<HHBankItem> bankItems = new ArrayList<>();
    /**
     * Set or cleared by select; confirm sends its id only when the id is positive.
     */
    public HHBankItem selectBank;

    public HHCashDataController(Context context) {
        super(context);
    }

    public void confirm(HHDataControllerListener listener) {
        // Stays null when no card is chosen or its id is 0 or below, so the apply request then
        // goes out without a bacctId parameter.
        ImmutableMap param = null;
        if (null != selectBank && selectBank.getId() > 0) {
            param = ImmutableMap.of("bacctId", selectBank.getId());
        }
        request(new HHCashApplyConfig(param, null), listener);
    }

    public void getBankList(final HHDataControllerListener listener) {
        // A non-empty list counts as already loaded: the listener gets success at once and no
        // request is made.
        if (bankItems.size() > 0) {
            if (listener != null)
                listener.onResult(true, null);
            return;
        }
        HHBankListConfig config = new HHBankListConfig();
        // The lambda parameter shadows the field, so this.bankItems is the cached list receiving
        // the response entries; a null response still reports success.
        Response.Listener<List<HHBankItem>> l = bankItems -> {
            if (bankItems != null) {
                this.bankItems.addAll(bankItems);
            }
            if (listener != null)
                listener.onResult(true, null);
        };
        // Failures report false with the message taken from the network error, leaving bankItems
        // empty so the next call fetches again.
        Response.ErrorListener el = volleyError -> {
            if (listener != null)
                listener.onResult(false, HHNetErrorHelper.getMessage(volleyError));
        };
        HHNetFetch.request(mContext, config, l, el);
    }

    public HHBankItem select(int index) {
        // The old choice is cleared first, so an index at or past the end leaves nothing selected;
        // with 3 items, select(3) returns null and selectBank becomes null.
        selectBank = null;
        if (index >= bankItems.size())
            return null;
        selectBank = bankItems.get(index);
        return selectBank;
    }
}
