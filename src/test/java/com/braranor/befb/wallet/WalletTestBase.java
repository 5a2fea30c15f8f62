package com.braranor.befb.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.braranor.befb.AppTestBase;
import com.braranor.befb.R;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.server.User;
import com.braranor.befb.server.WalletRoutes;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.userInfo.ValidateActivity;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.widget.PasswordEditText;
import com.braranor.befb.widget.dialog.PayPwdDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** What the wallet tests share: a signed-in user with wallet state, an order to pay, following screens. */
public abstract class WalletTestBase extends AppTestBase {

    /**
     * A signed-in user with this pay password and balance (yuan), verified as 张三 through the real-name check
     * screen when asked; the session is then saved again as a sign-in reply carries it.
     */
    protected User walletUser(String phone, boolean verified, String payPassword, float balance) throws Exception {
        User user = signedInUser(phone);
        if (verified) {
            ValidateActivity validate = Robolectric.buildActivity(ValidateActivity.class).setup().get();
            type(validate, R.id.edit_validate_name, "张三");
            type(validate, R.id.edit_validate_id, "440304199001011233");
            type(validate, R.id.edit_validate_bank, "6222020200112230");
            validate.findViewById(R.id.btn_validate_submit).performClick();
            waitUntil(() -> user.paperStatus == 1);
        }
        user.payPassword = payPassword;
        user.balance = balance;
        for (Map.Entry<String, String> token : backend.tokens.entrySet()) {
            if (token.getValue().equals(phone)) {
                CommonMethod.saveLoginUserInfo(user.session(token.getKey()).toString());
            }
        }
        return user;
    }

    /** An unpaid order of the user for the service "法律文书" (code 1), as the service screens make one. */
    protected ServerOrder order(User user, float amount) {
        ServerOrder order = new ServerOrder();
        order.uid = "svc" + backend.orders.size();
        order.orderNo = "NO2026120" + backend.orders.size();
        order.phone = user.phone;
        order.serviceType = "1";
        order.serviceName = "法律文书";
        order.amount = amount;
        backend.orders.put(order.uid, order);
        return order;
    }

    /** A bank card the user has bound. */
    protected WalletRoutes.Card card(User user, String number) {
        WalletRoutes.Card card = new WalletRoutes.Card();
        card.uid = "card" + number;
        card.number = number;
        card.bankName = backend.wallet.banks.get(number.substring(0, 6));
        backend.wallet.cardsOf(user).add(card);
        return card;
    }

    /** The pay screen of the order, opened as a service screen opens it, with its choices loaded. */
    protected PayActivity openPay(ServerOrder order) throws Exception {
        PayActivity pay = startPay(order);
        ListView choices = pay.findViewById(R.id.lv_pay);
        waitUntil(() -> choices.getAdapter().getCount() == 3);
        return pay;
    }

    /** The pay screen of the order, as a service screen opens it. */
    protected PayActivity startPay(ServerOrder order) {
        Activity service = Robolectric.buildActivity(Activity.class).setup().get();
        CommonMethod.startPayActivity(service, order.serviceName, order.uid, order.serviceType, 1, order.amount,
                order.orderNo, "2026-12-01 10:00", "北京市", "合同审查");
        return follow(service, PayActivity.class);
    }

    /** Chooses a row of the pay screen (0 balance, 1 WeChat, 2 Alipay) and presses Pay. */
    protected static void payWith(PayActivity pay, int choice) {
        ((ListView) pay.findViewById(R.id.lv_pay)).performItemClick(null, choice, choice);
        pay.findViewById(R.id.btn_pay).performClick();
    }

    /** Builds the screen the activity started last, after checking it is of that class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The intent of the screen the activity started last, checked to be of that class. */
    protected static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Types the pay password into the pay password dialog that is showing. */
    protected static void enterPayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayPwdDialog && dialog.isShowing());
        ((PasswordEditText) dialog.findViewById(R.id.pet_dialog_pwd)).getEditText().setText(password);
    }

    /** Waits until the app's network calls are answered and their answers handled on the main thread. */
    protected static void settle() throws Exception {
        waitUntil(() -> HttpClients.createClient().dispatcher().runningCallsCount() == 0
                && HttpClients.createCachedClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list shows once it is laid out again. */
    protected static int shownRows(ListView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildCount();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of a view of a list row, as the row's adapter draws it. */
    protected static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
