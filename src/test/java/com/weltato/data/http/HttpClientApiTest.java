/*
 * Sends requests through HttpClientApi.get to a test server that returns a canned reply, and
 * records what reaches the observer. The get helper sets the reply, starts the request and waits
 * on the main looper until the observer has completed or failed. The tests cover data parsed into
 * an entity, a list, and a null list, an error code in the reply, a reply that isn't JSON, and the
 * logged-in user's token added to the query.
 */
package com.weltato.data.http;

import com.weltato.data.UserManager;
import com.weltato.data.entity.MarkingRecord;
import com.weltato.data.entity.User;
import com.weltato.data.parser.ParseException;
import com.weltato.test.TestServer;
import com.weltato.test.Loopers;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpClientApiTest {

    /**
     * Keeps the last value and the error; done is set by either onComplete or onError, which is
     * what the helper waits for.
     */
    static class Result implements HttpObserver<Object> {
        Object value;
        Throwable error;
        boolean done;

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object o) {
            value = o;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }
    }

    /**
     * The path is fixed, because the test server answers any request with the canned reply and
     * records its query in lastQuery.
     */
    private Result get(String reply, Class cls, boolean isList, HashMap<String, Object> params) throws Exception {
        TestServer.reply(reply);
        Result result = new Result();
        HttpClientApi.get("canned/test", params, cls, isList, result, null);
        Loopers.idleUntil(() -> result.done);
        return result;
    }

    @After
    public void logout() {
        UserManager.logoutUser();
    }

    @Test
    public void parsesDataIntoEntityAndList() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 2);
        Result user = get("{\"error\":\"0\",\"message\":\"\",\"data\":{\"accountId\":7,\"userName\":\"王老师\"}}",
                User.class, false, params);
        assertEquals(7, ((User) user.value).getAccountId());
        assertEquals("王老师", ((User) user.value).getUserName());
        // The params map reaches the server as the query string.
        assertEquals("page=2", TestServer.lastQuery);

        Result list = get("{\"error\":\"0\",\"data\":[{\"readScore\":3.5},{\"readScore\":1}]}",
                MarkingRecord.class, true, new HashMap<>());
        assertEquals(2, ((List) list.value).size());
        assertEquals(3.5, ((List<MarkingRecord>) list.value).get(0).getReadScore(), 0);

        // With data null and isList true, the observer still gets an empty list rather than null.
        Result empty = get("{\"error\":\"0\",\"data\":null}", MarkingRecord.class, true, new HashMap<>());
        assertTrue(((List) empty.value).isEmpty());
    }

    @Test
    public void failureCodeReachesObserverWithReply() throws Exception {
        // A non-zero error code reaches onError as a ParseException carrying the code, the message
        // and the whole reply as JSON.
        Result result = get("{\"error\":\"2001\",\"message\":\"密码错误\",\"data\":{\"v\":\"3\"}}",
                User.class, false, new HashMap<>());
        ParseException e = (ParseException) result.error;
        assertEquals("2001", e.SERVER_ERROR_CODE);
        assertEquals("密码错误", e.getMessage());
        assertEquals("3", e.jsonObject.getJSONObject("data").getString("v"));
    }

    @Test
    public void replyThatIsNotJsonGivesUnknow() throws Exception {
        // A reply that isn't JSON fails with the code "unknow".
        Result result = get("<html>502</html>", User.class, false, new HashMap<>());
        assertEquals("unknow", ((ParseException) result.error).SERVER_ERROR_CODE);
    }

    @Test
    public void loggedInUsersTokenIsSent() throws Exception {
        User user = new User();
        user.setToken("t-42");
        // setUser with false keeps the user in memory only, which is enough for the token to be
        // sent.
        UserManager.setUser(user, false);
        get("{\"error\":\"0\",\"data\":\"ok\"}", String.class, false, new HashMap<>());
        // With empty params, the query holds only the token taken from the logged-in user.
        assertEquals("token=t-42", TestServer.lastQuery);
    }
}
