/*
 * Declares no members, so implementing it adds no required methods.
 */
package com.vc.wd.common.core.http;

public interface IBaiduRequest {

}
