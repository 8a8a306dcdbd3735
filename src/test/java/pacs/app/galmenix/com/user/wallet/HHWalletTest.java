/*
 * Exercises the wallet screens from the me tab against the User.Wallet record that rule.server
 * keeps for each doctor. Each test fills that record first, opens the wallet, walks the screens by
 * their shown texts, and then checks the same record for what the app sent. The withdrawal test
 * goes from the home screen to the confirm and success screens and hands results back with
 * Screens.back. The info test edits the bank card and the ID number, each on its own
 * HHCerInputAct, before saving from HHWalletCerAct.
 */
package pacs.app.galmenix.com.user.wallet;

import static org.junit.Assert.assertEquals;
import static standin.StandInRule.await;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pacs.app.galmenix.com.R;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;
import standin.User;

/**
 * The wallet from the me tab: the balances, a withdrawal to the doctor's card, and the withdrawal
 * info with its bank card and ID number, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HHWalletTest {
    /** A 1x1 PNG, a certificate photo the doctor uploaded earlier. */
    private static final String PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    @Rule
    public final StandInRule rule = new StandInRule();

    private HHWalletHomeAct openWallet() {
        return Screens.openNext(Screens.fromMeTab("我的钱包"), HHWalletHomeAct.class);
    }

    @Test
    public void aWithdrawalTakesTheWithdrawableBalanceToTheCard() throws InterruptedException {
        Accounts.Doctor doctor = rule.login("13710140401", "何医生");
        // This is the server's live record: fields set here are what the wallet request returns,
        // and the final assertions read the same object.
        User.Wallet wallet = rule.server.user.wallet(doctor);
        wallet.cardId = "110101198001010022";
        wallet.bacctid = "6222020200112233445";
        wallet.bacctbank = "中国工商银行";
        // Card, bank and both check flags are set before the wallet opens, so this withdrawal
        // starts from a doctor whose withdrawal info is already complete.
        wallet.iscardcheck = 1;
        wallet.isBacctbranchidCheck = 1;
        // With 500 shown as the balance and 300 as withdrawable, the withdrawal is expected to
        // take exactly 300 and leave 0.
        wallet.allMoneyWithPrepbalance = 500;
        wallet.settlingbalance = 300;
        HHWalletHomeAct home = openWallet();
        Screens.shown(home, "500.00");
        Screens.shown(home, "可提现：¥300.00");
        Screens.tap(home, "我已阅读并同意");
        Screens.tap(home, "提现");

        HHCashConfirmAct confirm = Screens.openNext(home, HHCashConfirmAct.class);
        assertEquals("提现金额：¥300.00", ((TextView) confirm.findViewById(R.id.money)).getText().toString());
        confirm.findViewById(R.id.bank_info).performClick();
        // The bank row shows the bank name and the last four digits of bacctid:
        // 6222020200112233445 ends in 3445.
        Screens.tap(confirm, "中国工商银行（****3445）");
        Thread.sleep(600);
        confirm.findViewById(R.id.confirm).performClick();
        HHCashSuccessAct success = Screens.openNext(confirm, HHCashSuccessAct.class);
        success.findViewById(R.id.success).performClick();
        // Tapping the success button finishes that screen. back hands its result to the confirm
        // screen, which is then expected to finish too.
        Screens.back(success, confirm);
        assertEquals(true, confirm.isFinishing());
        // Each withdrawal is recorded as a float amount, so List.of(300f) means one request of
        // 300.
        assertEquals(List.of(300f), wallet.withdrawals);
        assertEquals(0f, wallet.settlingbalance, 0);
    }

    @Test
    public void theWithdrawalInfoSavesTheBankCardAndIdNumber() {
        Accounts.Doctor doctor = rule.login("13710140402", "吕医生");
        User.Wallet wallet = rule.server.user.wallet(doctor);
        // Three photos are stored on the server for this doctor, and their URLs are set on the
        // wallet, so the info screen opens with certificate pictures in place.
        wallet.cardurl = rule.server.user.store(PHOTO, doctor);
        wallet.cardurl1 = rule.server.user.store(PHOTO, doctor);
        wallet.cardurl2 = rule.server.user.store(PHOTO, doctor);
        HHWalletHomeAct home = openWallet();
        Screens.shown(home, "可提现：¥0.00"); // loaded: the info button opens what was loaded
        Screens.tap(home, "提现信息");
        HHWalletCerAct cer = Screens.openNext(home, HHWalletCerAct.class);

        Screens.tap(cer, "请输入银行卡号");
        HHCerInputAct bank = Screens.openNext(cer, HHCerInputAct.class);
        ((EditText) bank.findViewById(R.id.input)).setText("6222020200112233445");
        // The saved number comes back to cer through back. The test never types a bank name: cer
        // is expected to show one for this card number, and that name is saved as well.
        bank.findViewById(R.id.save_btn).performClick();
        Screens.back(bank, cer);
        Screens.shown(cer, "开户行：中国工商银行");
        Screens.tap(cer, "身份证：");
        HHCerInputAct card = Screens.openNext(cer, HHCerInputAct.class);
        ((EditText) card.findViewById(R.id.input)).setText("110101198001010033");
        card.findViewById(R.id.save_btn).performClick();
        Screens.back(card, cer);
        cer.findViewById(R.id.save_btn).performClick();

        await(cer::isFinishing);
        assertEquals("提现信息已保存", ShadowToast.getTextOfLatestToast());
        // The four saved fields are joined into one string so a single assertion compares them
        // all, including iscardcheck set to 1 after saving.
        assertEquals("6222020200112233445 中国工商银行 110101198001010033 1", String.join(" ", wallet.bacctid,
                wallet.bacctbank, wallet.cardId, "" + wallet.iscardcheck));
    }
}
