/*
 * Opens the wallet and support screens from the drawer. The wallet must show the balance and the
 * deposits, with dates counted back from today. A support message must reach the server. A message
 * with an empty field must be refused before sending.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.zalteto.goldenVendor.Activity.MainActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import vendorapi.VendorApiServer;

/** The wallet and technical support, from the drawer. */
public class WalletSupportTest extends AppTest {

    @Test
    public void showsBalanceAndDeposits() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.nav_wallet).performClick();
        waitFor(() -> main.findViewById(R.id.tv_balance) != null && ((TextView) main.findViewById(R.id.tv_balance)).length() > 0);
        assertEquals("2050.50 ر.س", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        // Deposit dates are computed from today's date, so the expected rows stay valid on any day
        // the test runs. Amounts are shown without trailing zeros ("1250.5"), while the balance
        // keeps two decimals ("2050.50").
        LocalDate today = LocalDate.now();
        assertEquals(List.of("500 ر.س", today.minusDays(10).toString(), "1250.5 ر.س", today.minusDays(25).toString(),
                "300 ر.س", today.minusDays(50).toString()), texts(main.findViewById(R.id.deposit_recycle)));
    }

    /**
     * Fills all four fields and presses send without waiting. Each caller checks the outcome
     * itself.
     */
    static MainActivity openSupport(String name, String email, String subject, String details) throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.nav_support).performClick();
        waitFor(() -> main.findViewById(R.id.btn_send) != null);
        ((EditText) main.findViewById(R.id.ed_name)).setText(name);
        ((EditText) main.findViewById(R.id.ed_email)).setText(email);
        ((EditText) main.findViewById(R.id.ed_subject)).setText(subject);
        ((EditText) main.findViewById(R.id.ed_details)).setText(details);
        main.findViewById(R.id.btn_send).performClick();
        return main;
    }

    @Test
    public void sendsSupportMessage() throws Exception {
        openSupport("محمد العطار", EMAIL, "تأخر الإيداع", "لم يصل إيداع الطلب 1005 إلى المحفظة");
        waitFor(() -> "تم إرسال رسالتك إلى الدعم الفني".equals(lastToast()));
        // The server's record of received messages is a JSON array, here holding exactly the one
        // message with its four fields.
        assertEquals("[{\"name\":\"محمد العطار\",\"email\":\"" + EMAIL + "\",\"subject\":\"تأخر الإيداع\","
                + "\"details\":\"لم يصل إيداع الطلب 1005 إلى المحفظة\"}]", VendorApiServer.supportMessages());
    }

    @Test
    public void refusesEmptySupportField() throws Exception {
        openSupport("محمد العطار", EMAIL, "تأخر الإيداع", "");
        // Asserted without waiting, since an empty field is refused on the device.
        assertEquals("الرجاء ملئ الحقول الفارغة", lastToast());
        waitFor(() -> true);
        // "[]" shows that no message reached the server.
        assertEquals("[]", VendorApiServer.supportMessages());
    }
}
