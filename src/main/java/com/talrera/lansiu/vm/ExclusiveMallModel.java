/*
 * Fragment view model bound to the main request interface, adding no members.
 */
package com.talrera.lansiu.vm;

import com.talrera.lansiu.request.IMainRequest;
import com.vc.wd.common.core.WDFragViewModel;

public class ExclusiveMallModel extends WDFragViewModel<IMainRequest> {
}
