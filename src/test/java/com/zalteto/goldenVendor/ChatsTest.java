/*
 * Drives the chats screens of a logged-in main screen against the vendor API server and reads what
 * is shown through texts. chats waits for the list to hold an exact number of laid-out rows.
 * conversation opens the top row and waits for its five messages. row scrolls to a message so that
 * its holder exists before it is read. Every test starts from login, so each begins from the
 * server's stored conversations.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.Adapter.MessageAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The chats list and its search; a conversation, sending in it, and the refused empty message. */
public class ChatsTest extends AppTest {

    /**
     * Polls until chats_recycle exists and has exactly count child views, which also waits out a
     * list that is still reloading. It counts laid-out rows, not adapter items.
     */
    private static RecyclerView chats(MainActivity main, int count) {
        waitFor(() -> main.findViewById(R.id.chats_recycle) != null
                && ((RecyclerView) main.findViewById(R.id.chats_recycle)).getChildCount() == count);
        return main.findViewById(R.id.chats_recycle);
    }

    /** Opens the chats from the drawer and the first (newest) conversation. */
    private static RecyclerView conversation(MainActivity main) {
        main.findViewById(R.id.nav_contact).performClick();
        chats(main, 2).getChildAt(0).performClick();
        // Waits on the adapter's item count rather than on child views, since not every message
        // need be laid out. row takes care of reaching the others.
        waitFor(() -> main.findViewById(R.id.msg_recycle) != null
                && ((RecyclerView) main.findViewById(R.id.msg_recycle)).getAdapter().getItemCount() == 5);
        return main.findViewById(R.id.msg_recycle);
    }

    /** Scrolls the conversation to a row, as the user does, and gives its shown row. */
    private static RecyclerView.ViewHolder row(RecyclerView messages, int position) {
        // A row that is not laid out has no holder, so the scroll comes first, and the wait lets
        // the layout pass run before the holder is read.
        messages.scrollToPosition(position);
        waitFor(() -> messages.findViewHolderForAdapterPosition(position) != null);
        return messages.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void chatsListShowsConversationsAndSearchesThem() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_msg).performClick();
        // Each conversation row yields three texts in layout order: the name, the last message and
        // a date of the form dddd-dd-dd. Index 3 is therefore the second row's name.
        List<String> shown = texts(chats(main, 2));
        assertEquals("أحمد سالم", shown.get(0));
        assertEquals("ممتاز، سأطلبه الآن", shown.get(1));
        assertTrue(shown.get(2).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("سارة خالد", shown.get(3));

        EditText search = main.findViewById(R.id.ed_search);
        search.setText("يومين");
        // Only a key-down Enter is sent. The search must then leave one row and clear the box.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("سارة خالد", texts(chats(main, 1)).get(0));
        assertEquals("", search.getText().toString());
    }

    @Test
    public void conversationShowsMessagesAndSendsOne() throws Exception {
        MainActivity main = login();
        RecyclerView messages = conversation(main);
        int[] types = new int[5];
        for (int i = 0; i < 5; i++) types[i] = row(messages, i).getItemViewType();
        // These are the view types of the five messages in order. The sent message is later
        // required to have MessageAdapter.MSG_TYPE_RIGHT.
        assertEquals("[2, 0, 1, 2, 0]", Arrays.toString(types));
        assertTrue(texts(row(messages, 2).itemView).contains("وعليكم السلام، نعم متوفر"));

        EditText send = main.findViewById(R.id.ed_send);
        send.setText("تم شحن طلبك");
        // Sending goes through the IME send action. Success adds a sixth adapter item at position
        // 5 and clears the field.
        send.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> messages.getAdapter().getItemCount() == 6);
        assertTrue(texts(row(messages, 5).itemView).contains("تم شحن طلبك"));
        assertEquals(MessageAdapter.MSG_TYPE_RIGHT, row(messages, 5).getItemViewType());
        assertEquals("", send.getText().toString());

        // Back returns to the list, where index 1 is the top row's last message and must now be
        // the text just sent.
        main.onBackPressed();
        assertEquals("تم شحن طلبك", texts(chats(main, 2)).get(1));
    }

    @Test
    public void failuresCloseTheLoadingAndTellTheUser() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.nav_contact).performClick();
        RecyclerView list = chats(main, 2);
        // Goes offline only after the list has loaded. Each following step makes a new request to
        // a port where nothing listens.
        offline();
        failsAndTells(() -> list.getChildAt(0).performClick());
        EditText send = main.findViewById(R.id.ed_send);
        send.setText("تم شحن طلبك");
        failsAndTells(() -> send.onEditorAction(EditorInfo.IME_ACTION_SEND));
        // Back is expected to fail and tell as well, so returning to the list makes a request of
        // its own.
        failsAndTells(main::onBackPressed);
        EditText search = main.findViewById(R.id.ed_search);
        search.setText("يومين");
        failsAndTells(() -> search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
    }

    @Test
    public void emptyMessageIsRefusedAndNotSent() throws Exception {
        MainActivity main = login();
        conversation(main);
        ((EditText) main.findViewById(R.id.ed_send)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // This is checked without waitFor, so the refusal must come right away from the empty
        // field.
        assertEquals("الرجاء كتابة الرسالة المراد ارسالها", lastToast());

        main.onBackPressed();
        // Index 1 still holds the original last message, which shows that nothing was sent.
        assertEquals("ممتاز، سأطلبه الآن", texts(chats(main, 2)).get(1));
    }
}
