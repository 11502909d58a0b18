/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.talrera.lansiu.view.bigimg

class BigImage {
}
