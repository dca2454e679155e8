/*
 * Heartbeat response with no fields of its own; it only passes startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class SocketHeartbeatRet extends BaseRet {
    public SocketHeartbeatRet(Long startLong) {
        super(startLong);
    }
}
