package im.zego.zim;

import static org.junit.Assert.assertEquals;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMErrorCode;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session and user jobs of the IM SDK, through ZIM and ZIMImpl to the core's stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class ZIMSessionTest {

    @After
    public void tearDown() {
        ZIMTestUtil.destroyAll();
    }

    @Test
    public void loginReportsConnectingThenConnectedThenTheResult() {
        ZIM zim = ZIMTestUtil.create();
        ArrayList<String> got = new ArrayList<>();
        zim.setEventHandler(new ZIMEventHandler() {
            @Override
            public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {
                got.add(state + " " + event);
            }
        });
        zim.login("session-alice", null, error -> {
            got.add("logged in " + error.code);
        });
        ZIMTestUtil.idle();
        assertEquals("[CONNECTING ACTIVE_LOGIN, CONNECTED SUCCESS, logged in SUCCESS]", got.toString());
    }
}
