/*
 * Checks that the app-browsing timer and the exclusive-mall timer each pay their daily beans
 * exactly once. RxJava's computation scheduler is swapped for a TestScheduler, so the test moves
 * the timers' time itself. The test logs in and waits until the home tab has stored today's tasks
 * in SPUtils. It then steps the clock around each task's threshold and reads the wallet and
 * bean-record endpoints through AppRun. After each test, activities are closed,
 * RxPollingUtils.dispose(-1) is called and the RxJava hooks are reset, so no timer or scheduler
 * handler carries into the next test.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.ui.activity.BeansRecordActivity;
import com.talrera.lansiu.ui.activity.HaowuMallActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.RxPollingUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The daily bean tasks. The home tab keeps today's tasks; RxPollingUtils counts the time spent in the
 * app (task 19) and in the exclusive mall (task 7) and reports each once its time is met; the beans show in
 * the bean records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BeanTasksTest extends AppCase {

    /** The clock of the app's timers (RxJava interval on the computation scheduler), moved by the test. */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void close() {
        AppRun.closeAll();
        RxPollingUtils.dispose(-1);
        RxJavaPlugins.reset();
    }

    /**
     * Cuts totalBeanQty out of the wallet JSON with a whole-string regex. If the field is absent,
     * replaceAll returns the body unchanged and parseInt throws NumberFormatException, which fails
     * the test.
     */
    private static int beans() {
        return Integer.parseInt(AppRun.get("api/portal/my-page/get-wallet-info").replaceAll("(?s).*\"totalBeanQty\":(\\d+).*", "$1"));
    }

    /**
     * A plain substring search over the bean-record response, so any record whose text contains
     * the task name counts.
     */
    private static boolean recorded(String task) {
        return AppRun.get("api/portal/user/get-bean-rec-list").contains(task);
    }

    @Test
    public void browsingTheAppAndTheMallEarnsEachTasksBeansOnce() {
        // Installed before login and before the main screen starts, so the timers the app creates
        // later are scheduled on the test clock rather than on real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppRun.consent();
        AppRun.login("13900000026");
        MainActivity main = AppRun.main();
        // The clock is only moved once the saved task list holds the app-browsing task.
        assertTrue(AppRun.waitFor(() -> SPUtils.getInstance().getString("blindBoxDailyTasksModelLists").contains("每日逛App"), 5000));

        clock.advanceTimeBy(298, TimeUnit.SECONDS);                    // 299 s counted of the 300 the task asks
        // A condition that never holds just lets queued work run for 500 ms, so an early report
        // would have time to land before the negative check.
        AppRun.waitFor(() -> false, 500);
        assertFalse(recorded("每日逛App"));
        // This last second reaches the threshold. The report then runs asynchronously, hence the
        // polling wait.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(AppRun.waitFor(() -> recorded("每日逛App"), 5000));
        assertEquals(10, beans());

        // Opening the mall starts its own timer on the same test clock. Thirty seconds brings the
        // total to 10 + 5 = 15 beans.
        FlutterRouteUtils.setRoutes(main, "exclusiveMallPage");
        HaowuMallActivity mall = AppRun.openNext(5000);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);                     // the mall's task: 30 s
        assertTrue(AppRun.waitFor(() -> recorded("浏览专题"), 5000));
        assertEquals(15, beans());

        mall.finish();                                                  // the mall again the same day: no more beans
        FlutterRouteUtils.setRoutes(main, "exclusiveMallPage");
        AppRun.openNext(5000);
        // Twice the mall's 30 s. The total staying at 15 shows the second visit earned nothing.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        AppRun.waitFor(() -> false, 1000);
        assertEquals(15, beans());

        // The records list must hold only the two earned tasks. The live-watching task was never
        // done, so its row is absent.
        BeansRecordActivity records = AppRun.fromFlutter("reliableBeanRecordPage", null);
        RecyclerView rows = records.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(rows, "每日逛App") != null, 5000));
        assertTrue(AppRun.texts(AppRun.row(rows, "每日逛App")).contains("+10"));
        assertTrue(AppRun.texts(AppRun.row(rows, "浏览专题")).contains("+5"));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNull(AppRun.row(rows, "观看直播"));
    }
}
