/*
 * An empty class with no properties; Record holds a list of it.
 */
package com.talrera.lansiu.model.ktbean

class Recommend()
