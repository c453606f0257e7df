/*
 * Calls the app's Retrofit services directly against the test server, with no screens involved.
 * The tests cover search paging and filtering, a comment and a favourite posted by a signed-in
 * user and read back, and the error envelope returned when no token is sent. Each call blocks on
 * the observable's first emission, so every answer is checked synchronously.
 */
package com.eltevan.apps.module.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltevan.apps.module.home.config.http.service.HomeApiService;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.news.config.http.service.NewsApiService;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean.NewsLsBean.ClassicNewsBean;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app's own API services get from the server: pages and search hits, posted comments and
 * favourites read back, and the sign-in envelope of the routes that need a user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppApiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Reduces hits to their titles so that pages can be compared as ordered lists.
     */
    private static List<String> titles(List<ClassicNewsBean> news) {
        List<String> out = new ArrayList<>();
        for (ClassicNewsBean n : news) {
            out.add(n.getNewsTitle());
        }
        return out;
    }

    @Test
    public void searchFindsOnlyMatchesPageByPage() {
        HomeApiService home = RetrofitClient.getInstance().create(HomeApiService.class);
        // Four hits fetched as one page are the reference order, so the keyword needs at least
        // four matches.
        List<String> first4 = titles(home.search("", "城市", "0", 1, 4).blockingFirst().getResult());
        List<String> page1 = titles(home.search("", "城市", "0", 1, 2).blockingFirst().getResult());
        List<String> page2 = titles(home.search("", "城市", "0", 2, 2).blockingFirst().getResult());
        assertEquals(4, first4.size());
        // Page 1 of size 2 must equal hits 0–1 and page 2 must equal hits 2–3, so pages count from
        // 1 and page n of size s covers items (n−1)·s to n·s−1.
        assertEquals(first4.subList(0, 2), page1);
        assertEquals(first4.subList(2, 4), page2);
        // A page far past the last match answers an empty list, not an error.
        assertTrue(home.search("", "城市", "0", 99, 10).blockingFirst().getResult().isEmpty());
        assertTrue(home.search("", "没有这个词", "0", 1, 10).blockingFirst().getResult().isEmpty());
        for (ClassicNewsBean n : home.search("", "马拉松", "0", 1, 10).blockingFirst().getResult()) {
            // The concatenation is both the condition and the failure message, so a stray hit
            // shows all three fields.
            assertTrue(n.getNewsTitle() + n.getNewsBrief() + n.getNewsKeyword(),
                    (n.getNewsTitle() + n.getNewsBrief() + n.getNewsKeyword()).contains("马拉松"));
        }
    }

    /**
     * Finds the posted comment by its text instead of by position, so the listing order does not
     * matter; throws if it is absent.
     */
    private static NewsCommontBean.UserCommontBean find(List<NewsCommontBean.UserCommontBean> comments) {
        for (NewsCommontBean.UserCommontBean c : comments) {
            if ("三号线真方便".equals(c.getDiscussContent())) {
                return c;
            }
        }
        throw new AssertionError("the posted comment is not listed");
    }

    @Test
    public void aPostedCommentAndAFavouriteComeBackThroughTheReadingRoutes() throws Exception {
        String token = AppRunner.signIn("13900000102").getAccessToken();
        NewsApiService news = RetrofitClient.getInstance().create(NewsApiService.class);
        AddNewsCommontBean comment = new AddNewsCommontBean();
        comment.setDiscussContent("三号线真方便");
        BaseResponse<AddNewsCommontBean> posted = news.addComments(token, "102", comment).blockingFirst();
        // Code "0" is success, and the server's message becomes the failure text.
        assertEquals(posted.getResultMessage(), "0", posted.getCode());

        // Read with an empty token, the comment shows hasLike "0", since no user is attached to
        // the reading.
        NewsCommontBean.UserCommontBean seen = find(news.getComments("", "102", null).blockingFirst().getResult());
        assertEquals("0", seen.getHasLike());
        // The like is sent with flag "1", and the server answers "1".
        assertEquals("1", news.addCommontLike(token, seen.getDiscussId(), "1").blockingFirst().getResult());
        NewsCommontBean.UserCommontBean mine = find(news.getComments(token, "102", null).blockingFirst().getResult());
        assertEquals("1", mine.getHasLike());
        // Read with the token, the like counts as this user's, and the count is exactly 1 because
        // the comment is new.
        assertEquals(1, mine.getLikeCount());

        assertEquals("0", news.getBaseNewsDetail(token, "103", null).blockingFirst().getResult().getIsCollect());
        // Sending the same favourite call twice toggles it: the first call turns isCollect on, and
        // the second turns it off again.
        news.addFavorites(token, "103", "1").blockingFirst();
        assertEquals("1", news.getBaseNewsDetail(token, "103", null).blockingFirst().getResult().getIsCollect());
        news.addFavorites(token, "103", "1").blockingFirst();
        assertEquals("0", news.getBaseNewsDetail(token, "103", null).blockingFirst().getResult().getIsCollect());
    }

    @Test
    public void postingWithoutSignInAnswersTheErrorEnvelopeAndStoresNothing() {
        NewsApiService news = RetrofitClient.getInstance().create(NewsApiService.class);
        // The count is taken first, so the final check holds whatever other tests have posted on
        // this item.
        int before = news.getComments("", "101", null).blockingFirst().getResult().size();
        AddNewsCommontBean comment = new AddNewsCommontBean();
        comment.setDiscussContent("匿名评论");
        List<BaseResponse<?>> answers = new ArrayList<>();
        answers.add(news.addComments("", "101", comment).blockingFirst());
        answers.add(news.addFavorites("", "101", "1").blockingFirst());
        answers.add(news.addCommontLike("", "101", "1").blockingFirst());
        for (BaseResponse<?> answer : answers) {
            // Each of the three writes must answer a non-"0" code with the sign-in message.
            assertFalse("0".equals(answer.getCode()));
            assertEquals("请先登录", answer.getResultMessage());
        }
        // An unchanged comment count shows the refused post stored nothing.
        assertEquals(before, news.getComments("", "101", null).blockingFirst().getResult().size());
    }
}
