/*
 * Request config for the gene test list endpoint: it sends the given params and parses the reply
 * as an HHModel wrapping a list of HHGeneItemModel.
 */
package pacs.app.galmenix.com.conslulation.gene.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGennListConfig extends HHRequestConfig {
    public HHGennListConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the full generic type, which a plain class
        // literal would lose to erasure.
        return new TypeToken<HHModel<List<HHGeneItemModel>>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/genetest/getGeneTestList";
    }
}
