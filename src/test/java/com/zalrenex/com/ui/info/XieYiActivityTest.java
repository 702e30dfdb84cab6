/*
 * Robolectric tests showing that the text XieYiActivity puts in R.id.tv_xieyi depends on the
 * stored KEY_API setting. Each test first writes settings to the default SharedPreferences with
 * store(), then launches the activity with url, title and uid extras through start(), and reads
 * back a TextView's text. With KEY_API 1 or unset, the url extra is shown as HTML with its tags
 * stripped. With 15 or 22, the extras fill a template that must leave no "{" behind.
 */
package com.zalrenex.com.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.zalrenex.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XieYiActivityTest {

    /**
     * Matches a yyyy-MM-dd HH:mm:ss timestamp, so only the time's shape is checked, not its value.
     */
    private static final String TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    private XieYiActivity start(String url, String title, String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieYiActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("uid", uid);
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById.
        return Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
    }

    private void store(String key, String value) {
        // commit() writes synchronously, so the activity built next reads the value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, value).commit();
    }

    private String text(XieYiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void api1RendersUrlHtml() {
        store("KEY_API", "1");
        XieYiActivity activity = start("<p>Terms <b>bold</b></p>", "Agreement", "7");
        assertEquals("Terms bold", text(activity, R.id.tv_xieyi).trim());
    }

    @Test
    public void api15FillsPersonalInformationAuthorization() {
        store("KEY_API", "15");
        store("KEY_PHON", "13800001111");
        // Here the url extra carries the name and the title extra the ID number, while KEY_PHON
        // fills both the phone line and the login-account line.
        String shown = text(start("Li Lei", "110101199001011234", "u-42"), R.id.tv_xieyi);
        assertTrue(shown.contains("1.授权人姓名:Li Lei\n"));
        assertTrue(shown.contains("2.授权人身份证号:110101199001011234\n"));
        assertTrue(shown.contains("3.授权人手机号:13800001111\n"));
        assertTrue(shown.matches("(?s).*4\\.授权时间:" + TIME + "\n.*"));
        assertTrue(shown.contains("5.您的登录账号：13800001111\n"));
        assertTrue(shown.contains("6.您的UID：u-42\n"));
        assertFalse(shown.contains("{"));
    }

    @Test
    public void api22FillsAuthorizationLetter() {
        store("KEY_API", "22");
        // uid is null because this letter uses only the name and the ID number.
        String shown = text(start("Han Meimei", "220102198505054321", null), R.id.tv_xieyi);
        assertTrue(shown.contains("证件类型:身份证\n"));
        assertTrue(shown.contains("证件号码:220102198505054321\n"));
        assertTrue(shown.contains("授权人(电子签章) :Han Meimei\n"));
        // Since matches() must cover the whole text, the signing date has to end it.
        assertTrue(shown.matches("(?s).*签章日期:" + TIME));
        assertFalse(shown.contains("{"));
    }

    @Test
    public void firstStartShowsTitleAndUrlHtml() {
        // With no KEY_API stored, getString returns "", and the url is shown as HTML just as with
        // KEY_API 1.
        XieYiActivity activity = start("Read <i>this</i> first", "User agreement", "7");
        assertEquals("User agreement", text(activity, R.id.top_xieyi));
        assertEquals("Read this first", text(activity, R.id.tv_xieyi));
    }
}
