/*
 * Holds only the OnPageChanged callback through which PageContainer reports each switch between
 * its first and second page.
 */
package com.talrera.lansiu.view.page;

/**
 * How a PageContainer tells which of its two pages is showing.
 */
public class PageBehavior {

    public interface OnPageChanged {
        /**
         * The first page is showing again.
         */
        void toTop();

        /**
         * The second page is showing.
         */
        void toBottom();
    }
}
