/*
 * Tracks activities in one static LinkedHashMap keyed by activity class, whose insertion order
 * stands for the back stack, with the last entry as top. Activities enter through add and leave
 * through remove or clearActivity. The other methods read that order to find the top, the entry
 * below it or a given class, or to finish groups of activities. Keying by class keeps at most one
 * instance per class, and a later instance of a registered class takes over the earlier one's slot
 * without moving it.
 */
package com.vc.wd.common.util;

import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public class AppManager {
    private static AppManager instance; 
    /**
     * 按打开顺序保存Activity，最后加入的为栈顶
     */
    private static LinkedHashMap<Class<?>, Activity> activities = new LinkedHashMap();
    //维护activity资源的map
    public static LinkedHashMap<Class<?>,Activity> getActivities(){
        return activities;
    }

    //添加Activity
    public static void add(Activity activity){
        if(activity==null){
            return;
        }
        // Re-putting a class replaces the stored instance but keeps its old position, since
        // LinkedHashMap order ignores re-insertion. For example, adding A, B and then a new A
        // leaves the order A, B.
        activities.put(activity.getClass(),activity);
    }
    /**
     * 判断一个activity Class是否启动了
     */
    public static boolean isActivityExist(Class target) {
        // Presence only; a finishing activity still counts here, unlike in isActivityRunning.
        return target != null && get(target) != null;
    }

    //在map资源里面获取activity
    public static<T extends Activity> T get(Class<T> clazz){
        // Lookup is by exact class, so passing a superclass of a registered activity returns null.
        return (T)activities.get(clazz);
    }

    //在map资源获取当前容器的size
    public static int getSize(){
        return activities.size();
    }
    public static boolean isLastActivity(Activity activity) {
        if (activity == null) return false;
        if (activities == null || activities.size() == 0) {
            return false;
        }
        List<Map.Entry<Class<?>, Activity>> toList1 = new ArrayList<>(activities.entrySet());
        ListIterator<Map.Entry<Class<?>, Activity>> listIterator = toList1.listIterator(activities.size());
        while (listIterator.hasPrevious()) {
            // Walking back from the end, a match returns true only if nothing precedes it, i.e. it
            // is the oldest entry. For order A, B, C this gives true for A and false for C.
            if (listIterator.previous().getKey() == activity.getClass()) {
                return !listIterator.hasPrevious();
            }
        }
        return false;
    }
    //在map资源里面删除activity
    public static void remove(Activity activity){
        if(activity==null){
            return;
        }
        // Removal is by class, so it drops whatever instance is stored under that class.
        activities.remove(activity.getClass());
    }
    /**
     * 结束指定的Activity并从容器中移除
     */
    public static void clearActivity(Activity activity){
        if(activity==null){
            return;
        }
        activity.finish();
        activities.remove(activity.getClass());//移除指定容器栈的Activity
    }

    public static void clearAndFinishActivity() {
        Iterator<Map.Entry<Class<?>, Activity>> it = activities.entrySet().iterator();
        while (it.hasNext()) {
            Activity activity = it.next().getValue();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The map is cleared after the loop rather than inside it, so the iteration is not
        // disturbed.
        activities.clear();
    }

    public static void clearAndFinishOtherActivity(Class... excludes) {
        List<Class> excludeList = null;
        if (excludes != null) {
            excludeList = Arrays.asList(excludes);
        }
        Iterator<Map.Entry<Class<?>, Activity>> it = activities.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Class<?>, Activity> next = it.next();
            Class activityClass = next.getKey();
            // Excludes match by exact class; subclasses of an excluded class are still finished.
            if (excludeList != null && excludeList.contains(activityClass)) {
                continue;
            }
            Activity activity = next.getValue();
            if (!activity.isFinishing()) {
                activity.finish();
            }
            // Removing through the iterator lets entries go during the walk without a
            // ConcurrentModificationException.
            it.remove();
        }
    }

    /**
     * 在容器中查找指定类型的Activity是否在运行
     * @param clazz 指定的Activity类型
     * @return true: 存在且未结束 false: 不存在或已结束
     */
    public static <T extends Activity> boolean isActivityRunning(Class<T> clazz) {
        Activity targetActivity = get(clazz);
        // isDestroyed exists only from API 17, so on older versions only the finishing state is
        // checked.
        return targetActivity != null && !targetActivity.isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !targetActivity.isDestroyed());
    }

    public static Activity getTopActivity() {
        if (activities == null || activities.size() == 0) {
            return null;
        }
        Map.Entry<Class<?>, Activity> topEntry = null;
        Iterator<Map.Entry<Class<?>, Activity>> iterator = activities.entrySet().iterator();
        while (iterator.hasNext()) {
            topEntry = iterator.next();
        }
        return topEntry != null ? topEntry.getValue() : null;
    }

    public static Activity getTopSecondActivity() {
        if (activities == null || activities.size() == 0) {
            return null;
        }
        final int length = activities.size();
        if (length < 2) return null;
        Activity secondActivity;
        int pos = 1;
        Set<Map.Entry<Class<?>, Activity>> entrySet = activities.entrySet();
        for (Map.Entry<Class<?>, Activity> entry : entrySet) {
            // pos starts at 1, so pos equal to length minus 1 is the next-to-last entry. With A,
            // B, C, length is 3 and B is returned at pos 2.
            if (pos == length - 1 && entry != null) {
                secondActivity = entry.getValue();
                LogUtils.i("ActivityStackHelper", "secondActivity" + secondActivity);
                return secondActivity;
            }
            pos++;
        }
        return null;
    }

    public static Activity getTopActivityExclude(Class exclude) {
        if (activities == null || activities.size() == 0) {
            return null;
        }
        Map.Entry<Class<?>, Activity> topEntry = null;
        Iterator<Map.Entry<Class<?>, Activity>> iterator = activities.entrySet().iterator();
        Map.Entry<Class<?>, Activity> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            // Class identity is compared, and the last non-matching entry wins. If exclude is on
            // top, the entry below it is returned.
            if (entry.getKey() != exclude) {
                topEntry = entry;
            }
        }
        return topEntry != null ? topEntry.getValue() : null;
    }

    private AppManager() {
    }
    public static AppManager getInstance() {
        if (instance == null)
            instance = new AppManager();
        return instance;
    }
    // 应用退出，结束所有的activity

    /**
     * 退出应用程序
     */
    public void appExit() {
        // Every registered activity is asked to finish and the registry emptied before the process
        // is ended.
        try {
            clearAndFinishActivity();
            System.exit(0);
            // 从系统中kill掉应用程序
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
        }
    }
}
