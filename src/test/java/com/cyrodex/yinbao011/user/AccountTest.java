/*
 * Exercises the account screen, the add-card form, the withdraw screen and the card checksum,
 * against balances held by BackendServer. The helpers read a view's text, read the latest toast
 * and click by id. They also start AccountCashActivity with a balance string as extra Money, and
 * type and submit a withdraw amount. Balances arrive asynchronously, so tests await the shown text
 * before checking it. The bank name and card number live only in prefs, which the account and
 * withdraw screens both read.
 */
package com.cyrodex.yinbao011.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.user.activity.AccountActivity;
import com.cyrodex.yinbao011.user.activity.AccountCashActivity;
import com.cyrodex.yinbao011.user.activity.AddBankActivity;
import com.cyrodex.yinbao011.user.utils.CheckIdCard;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppRobolectric {

    /**
     * Nineteen digits that pass the Luhn check; the same number ending in 9 fails it.
     */
    private static final String CARD = "6228480402564890018";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Money carries the balance as text, the value the withdraw screen compares the typed amount
     * with.
     */
    private static AccountCashActivity cash(String money) {
        return start(AccountCashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountCashActivity.class).putExtra("Money", money));
    }

    private static void submit(AccountCashActivity cash, String amount) {
        ((EditText) cash.findViewById(R.id.et_addbank_money)).setText(amount);
        click(cash, R.id.bt_cash_finish);
    }

    @Test
    public void accountShowsBalanceEarningsAndCardAndOpensWithdrawFrom500() throws Exception {
        logIn("1", "zhangsan", "123456", "1");
        // Stored earnings show as "1.5元" without padding, while balances always show two decimals.
        prefs().setMoney(1.5f);
        AccountActivity account = start(AccountActivity.class);
        await(() -> "520.00".equals(text(account, R.id.tv_account_can)));
        assertEquals("0.00", text(account, R.id.tv_account_candoing));
        assertEquals("今日收益：1.5元", text(account, R.id.tv_todaymoney));
        // With no card in prefs, the card block stays hidden and the add-card row leads to
        // AddBankActivity.
        assertFalse(account.findViewById(R.id.layout_bankaddcard).isShown());
        click(account, R.id.layout_addcard);
        assertEquals(AddBankActivity.class.getName(), nextStarted(account));
        // 520.00 is at least 500, so the withdraw screen opens, and the shown balance is passed on
        // as Money.
        click(account, R.id.layout_account_cash);
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(AccountCashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("520.00", intent.getStringExtra("Money"));

        // User 2 has a stored card, so the add-card row hides and the bank block shows the prefs
        // values. Its 100.00 is under 500, so the withdraw row only toasts and starts nothing.
        logIn("2", "lisi", "654321", "2");
        prefs().setUserBankName("农业银行");
        prefs().setUserBankCode(CARD);
        AccountActivity poor = start(AccountActivity.class);
        await(() -> "100.00".equals(text(poor, R.id.tv_account_can)));
        assertFalse(poor.findViewById(R.id.layout_addcard).isShown());
        assertEquals("农业银行", text(poor, R.id.tv_bank_name));
        assertEquals(CARD, text(poor, R.id.tv_bank_number));
        click(poor, R.id.layout_account_cash);
        assertEquals("账户金额未达到500元，不能提现", toast());
        assertNull(nextStarted(poor));
    }

    @Test
    public void balanceBetween300And305IsReportedOnceItArrives() throws Exception {
        logIn("4", "zhaoliu", "222222", "1");
        // withdrawals is a private field of BackendServer, so reflection reads it. post mutates it
        // while holding the server's lock, which is why the poll takes the same lock.
        Field field = BackendServer.class.getDeclaredField("withdrawals");
        field.setAccessible(true);
        List<?> withdrawals = (List<?>) field.get(backend);
        AccountActivity account = start(AccountActivity.class);
        await(() -> {
            synchronized (backend) {
                return withdrawals.size() == 1;
            }
        });
        // Opening the account for a balance of 302.00 must make the app post exactly one
        // withdrawal carrying this fixed bank_name text. The shown balance stays 302.00.
        assertEquals("302.00", text(account, R.id.tv_account_can));
        assertEquals("这个账户已经300了", ((Map<?, ?>) withdrawals.get(0)).get("bank_name"));
    }

    @Test
    public void addBankChecksNameNumberAndChecksumInOrderThenStoresTheCard() {
        AddBankActivity add = start(AddBankActivity.class);
        EditText name = add.findViewById(R.id.et_addbank_name);
        EditText code = add.findViewById(R.id.et_addbank_code);
        // Checks run in order: name first, then an empty number, then the checksum. So a valid
        // card with no name still gets the name toast.
        code.setText(CARD);
        click(add, R.id.bt_addbank_finish);
        assertEquals("请输入银行卡名称", toast());
        name.setText("农业银行");
        code.setText("");
        click(add, R.id.bt_addbank_finish);
        assertEquals("请输入银行卡号", toast());
        // One digit off fails the checksum: nothing is stored and no screen opens.
        code.setText("6228480402564890019");
        click(add, R.id.bt_addbank_finish);
        assertEquals("请输入正确的银行卡号", toast());
        assertEquals("", prefs().getUserBankCode());
        assertNull(nextStarted(add));

        // A valid card stores name and number in prefs, starts AccountActivity and finishes the
        // form.
        code.setText(CARD);
        click(add, R.id.bt_addbank_finish);
        assertEquals("农业银行", prefs().getUserBankName());
        assertEquals(CARD, prefs().getUserBankCode());
        assertEquals(AccountActivity.class.getName(), nextStarted(add));
        assertTrue(add.isFinishing());
    }

    @Test
    public void withdrawOf500IsPostedMovesTheMoneyAndCloses() throws Exception {
        logIn("1", "zhangsan", "123456", "1");
        prefs().setUserBankName("农业银行");
        prefs().setUserBankCode(CARD);
        AccountCashActivity cash = cash("520.00");
        // Withdrawing 500 of 520.00 with a card posted, BackendServer moves the amount from
        // property to not_arrive. A new account screen therefore shows 20.00 available and 500.00
        // pending.
        submit(cash, "500");
        awaitToast("请求已经提交，提现金额马上会打上您的银行卡");
        assertTrue(cash.isFinishing());

        AccountActivity account = start(AccountActivity.class);
        await(() -> "20.00".equals(text(account, R.id.tv_account_can)));
        assertEquals("500.00", text(account, R.id.tv_account_candoing));
    }

    @Test
    public void withdrawRefusesWithoutCardAboveTheBalanceAndAnyAmountBut500() {
        logIn("1", "zhangsan", "123456", "1");
        AccountCashActivity cash = cash("520.00");
        // Checks run card, then empty amount, then amount above the balance, then anything but
        // 500. That is why 600 (above 520) gets the balance message, while 400 gets the 500-only
        // message.
        submit(cash, "500");
        assertEquals("您尚未绑定银行卡，请先绑定银行卡", toast());
        prefs().setUserBankCode(CARD);
        submit(cash, "");
        assertEquals("提现金额只能为500元", toast());
        submit(cash, "600");
        assertEquals("您的提现金额大于了账户金额", toast());
        submit(cash, "400");
        assertEquals("提现金额只能为500元", toast());
        assertFalse(cash.isFinishing());
    }

    @Test
    public void bankCardChecksumAcceptsLuhnNumbersOf12To19Digits() {
        // Accepted: 19, 16 and 12 digits. Rejected: a checksum miss, 79927398713 (valid Luhn but
        // only 11 digits), twenty zeros (valid Luhn but too long), and null.
        for (String good : new String[]{CARD, "5555555555554444", "000000000000"}) {
            assertTrue(good, CheckIdCard.checkBankCard(good));
        }
        for (String bad : new String[]{"6228480402564890019", "79927398713", "00000000000000000000", null}) {
            assertFalse(bad, CheckIdCard.checkBankCard(bad));
        }
    }
}
