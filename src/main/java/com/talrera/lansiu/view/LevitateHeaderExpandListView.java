/*
 * Extends ExpandableListView with scroll(group, child). The method turns a group/child pair into
 * the flat row index the list renders and smooth-scrolls there. Rows of collapsed groups are
 * skipped, because only expanded groups add their children to the count.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class LevitateHeaderExpandListView extends ExpandableListView {
    public LevitateHeaderExpandListView (Context context) {
        super(context);
    }

    public LevitateHeaderExpandListView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevitateHeaderExpandListView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LevitateHeaderExpandListView (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Example: group 0 is expanded with 3 children, group 1 is collapsed, and the target is child
     * 1 of group 2. The loop counts 1+3 for group 0 and 1 for group 1, giving 5. Adding group 2's
     * own row gives 6, and the final target is 6+1 = 7.
     */
    public void scroll(int groupPosition, int childPosition){
        //get the rendered index number of the group
        int flatPosition=0;
        for(int i=0;i<groupPosition;i++){
            flatPosition++;
            if(isGroupExpanded(i)){
                int childCount= getExpandableListAdapter().getChildrenCount(i);
                flatPosition+=childCount;
            }
        }
        //get the rendered index number of the child
        flatPosition++;
        super.smoothScrollToPosition(flatPosition+childPosition);
    }
}
