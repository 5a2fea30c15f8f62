/*
 * Turns a raw JSON reply string into the type and contract-type lists of an OrderDetailView. A
 * reply with code 200 has its data unpacked through several parsing layers. Both lists are then
 * shown, an optional exists flag is applied and loading is hidden. Any other code shows the
 * reply's msg text instead, and parse errors go through onFailure like a failed request.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ContractParseCallback implements ResultCallback<String> {
    private final OrderPresenter presenter;

    ContractParseCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showMessage(error);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String contractInfo) {
        try {
            JSONObject object = new JSONObject(contractInfo);
            // A missing or non-integer code throws JSONException into the catch. For example
            // {"code":500,"msg":"x"} takes the else branch and shows x.
            if (object.getInt("code") == 200) {
                String dataString = object.getString("data");
                JSONObject data = new JSONObject(dataString);
                // the type lists arrive as JSON-encoded strings inside the object
                JSONObject instrument = new JSONObject(data.getString("IegalInstrument"));
                String varietyInfo = instrument.getString("Type");
                String typeInfo = instrument.getString("ContractType");

                // Entries are read with getString in order, so a Type value of ["a","b"] yields
                // the list a, b.
                JSONArray marketJsonArray = new JSONArray(varietyInfo);
                List<String> dataList = new ArrayList<>();
                for (int i = 0; i < marketJsonArray.length(); i++) {
                    dataList.add(marketJsonArray.getString(i));
                }
                // The type list is shown before the contract-type array is parsed. A parse error
                // below therefore leaves it on screen while onFailure reports the error.
                if (presenter.view != null) {
                    ((OrderDetailView) presenter.view.get()).showTypeList(dataList);
                }

                JSONArray productJsonArray = new JSONArray(typeInfo);
                List<String> productList = new ArrayList<>();
                for (int i = 0; i < productJsonArray.length(); i++) {
                    productList.add(productJsonArray.getString(i));
                }

                // If the view reference is gone here, every remaining update is skipped, including
                // hiding loading.
                if (presenter.view == null) {
                    return;
                }
                ((OrderDetailView) presenter.view.get()).showContractTypeList(productList);

                // The key is optional; when it is absent, setExists is not called at all.
                if (data.has("is_exists")) {
                    ((OrderDetailView) presenter.view.get()).setExists(data.getBoolean("is_exists"));
                }

                ((OrderDetailView) presenter.view.get()).hideLoading();
            } else {
                if (presenter.view == null) {
                    return;
                }
                ((OrderDetailView) presenter.view.get()).showMessage(object.getString("msg"));
                ((OrderDetailView) presenter.view.get()).hideLoading();
            }
        } catch (JSONException e) {
            // A malformed reply ends here after the stack trace and is reported like a failure,
            // so a message is shown and loading is hidden.
            e.printStackTrace();
            onFailure(e.getMessage());
        }
    }
}
