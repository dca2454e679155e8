/*
 * Response for a game detail view, holding the game, its list of player entries, the logged-in
 * user's info and the page-origin code. Each field starts null and is filled through its setter,
 * and the players list is kept by reference.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.VrGameInfoVo;
import com.nordetia.vrapp.common.VrUserGameVo;
import com.nordetia.vrapp.common.VrUserInfoVo;

import java.util.List;

public class GameDetailRet extends BaseRet {

    public GameDetailRet(Long startLong) {
        super(startLong);
    }

    private VrUserInfoVo loginUserInfo;

    /**
     * Uses the same 0/1 scheme noted on GameDetailParam.pageFrom.
     */
    private Integer pageFrom;//0大厅1我的

    private List<VrUserGameVo> players;

    private VrGameInfoVo vrGame;

    public VrGameInfoVo getVrGame() {
        return vrGame;
    }

    public void setVrGame(VrGameInfoVo vrGame) {
        this.vrGame = vrGame;
    }

    public List<VrUserGameVo> getPlayers() {
        return players;
    }

    public void setPlayers(List<VrUserGameVo> players) {
        this.players = players;
    }

    public VrUserInfoVo getLoginUserInfo() {
        return loginUserInfo;
    }

    public void setLoginUserInfo(VrUserInfoVo loginUserInfo) {
        this.loginUserInfo = loginUserInfo;
    }

    public Integer getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(Integer pageFrom) {
        this.pageFrom = pageFrom;
    }
}
