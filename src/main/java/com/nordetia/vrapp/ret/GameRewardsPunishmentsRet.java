/*
 * Response holding the list of reward and punishment entries. The list is stored by reference and
 * stays null until setRpList is called.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.VrGameRewardsPunishmentsVo;

import java.util.List;

public class GameRewardsPunishmentsRet extends BaseRet {
    public GameRewardsPunishmentsRet(Long startLong) {
        super(startLong);
    }

    private List<VrGameRewardsPunishmentsVo> rpList;

    public List<VrGameRewardsPunishmentsVo> getRpList() {
        return rpList;
    }

    public void setRpList(List<VrGameRewardsPunishmentsVo> rpList) {
        this.rpList = rpList;
    }
}
