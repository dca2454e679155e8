package com.nordetia.vrapp.constant;

/**
 * @Description: vr游戏常量
 */
public interface VrGameConstant {

	// ==============================================constant
	// for everything=========================================//

	// 返回success
	public interface RETURN_MESSAGE {
		String SUCCESS = "success";
	}

	// 返回码
	public interface RETURN_CODE {
		/**
		 * Both 0 and 1 mean success, so a check against SUCCESS alone rejects INIT_SUCCESS.
		 */
		int SUCCESS = 0;
		int INIT_SUCCESS = 1;
		int ERROR = 99;
	}

	public interface YES_NO {
		int NO = 0;
		int YES = 1;
	}

	// 应答状态
	public interface RS_STATE {
		/**
		 * Unlike YES_NO, NO is 2 here, because 0 means no answer has been given yet.
		 */
		int INIT = 0;
		int YES = 1;
		int NO = 2;
	}

	// 游戏状态
	public interface GAME_STATE {
		/** 游戏状态 0 进行中 1已创建 2 已结束 3已取消*/
		int ONGOING = 0; // 进行中
		/**
		 * Created is 1 and ongoing is 0, so the numbers do not follow the order of the states.
		 * Compare states by name, never by size.
		 */
		int INIT = 1; // 已创建
		int END = 2; // 已结束
		int CANCEL = 3; // 已取消
	}

	// 初始蓝宝石数量
	public interface SAPPHIRE_NUM {
		// 初始蓝宝石个数
		int INIT = 10;
	}

	// 游戏类型
	public interface GAME_TYPE {
		int PERSONAL = 0; // 个人
		int CHEN_YING = 1; // 阵营
	}

	// 游戏领域类型
	public interface GAME_FIELD_TYPE {
		int NOVICE = 1; // 新手领域
		int SNATCH = 2; // 抢夺领域
		int DATING = 3; // 约会领域
		int LIVE_ACTIVITY = 4; // 活动直播领域
		int BUSINESS = 5; // 商业领域
	}

	public interface STEP {
		int DEFAULT = 10000;
	}

	// 帐号类型
	public interface ACCOUNT_TYPE {
		int MOBILE = 1;
		int WEIXIN = 2;
		int QQ = 3;
	}

	// 性别
	public interface SEX {
		// 1男 2女
		int MALE = 1;
		int FEMALE = 2;
	}

	// 性别 [1 男 2 女]
	public interface RECIPIENT_PART_KEY {
		/** 收货人部分类 key值 */
		String SEX = "sex";
	}

	// 订单状态
	public interface ORDER_STATE {
		int INIT = 0; // 初始
		int PAYING = 1; // 支付中
		int SUCCESS = 2; // 成功
		int FAILED = 3; // 失败
	}

	// 支付方式
	public interface PAY_METHOD {
		String ALIPAY_SDK = "alipay_sdk";
	}

	// 用户相册使用
	// 动态类型
	public interface ALBUM_TYPE {

		int DYNAMIC = 1; // 动态类型
	}

	/** 消费类型 */
	public interface CONSUME_TYPE {
		int CHARGE = 1; // 充值
		int WITHDRAW = 2; // 提现
		int REDENVELOPE_FROM = 3; // 红包抽取
		int REDENVELOPE_TO = 4; // 红包领取
		int SYS_GIVING = 5; // 系统赠送
		int SYS_ACTIVITY_GIVING = 6; // 系统活动赠送
		int CAICAI_ACTIVITY_GIVING = 7; // 财神满天飞活动赠送
	}

	public interface PK_STATE {
		int PK_ING = 1; // 进行中
		int PK_FINISH = 2; // 已完成
	}

	public interface PK_TYPE {
		int PK_PHYSICAL = 1; // 实体对战
		int PK_PROPS = 2; // 道具对战
	}

	// 消息类型
	public interface MESSAGE_TYPE {
		int NORMAL = 1; // 普通消息
		int GAME = 2; // 游戏消息
		int SYSTEM = 3; // 系统消息
	}

	// 消息发送方
	public interface MESSAGE_SEND {
		/**
		 * The negative values mark system senders and must not overlap real user ids.
		 */
		int SYSTEM = -1;
		int GAME_SYSTEM = -2;
	}

	// 消息接收方
	public interface MESSAGE_ACCEPT {
		int ALL = -1;
		int GAME_ALL = -2;
	}
	//消息关系状态
	public interface MESSAGE_REL_STATE {
		int INIT = 0; // 初始状态
		int READ = 1; // 已读
		int DEL = 2; // 删除
	}

	// （任务）
	public interface TASK_KEY {
		/**
		 * Whatever reads these keys sees only the string values, and two of them differ from their
		 * constant names.
		 */
		public static final String GAME_ONLINE_TASK = "game_online_task";
		public static final String GAME_START_TASK = "game_start_scan";
		public static final String GAME_FINISH_TASK = "game_finish_scan";
	}

	// 任务状态
	public interface TASK_STATE {
		int INIT = 0; // 任务初始状态
		int SUCCESS = 1; // 任务成功
		int FAIL = 2; // 任务失败
	}

	// 移出类型
	public interface MOVE_OUT_TYPE {
		int SELF = 1; // 玩家自己
		int GAME_CREATER = 2; // 游戏创建者
	}

	// 道具唯一标识
	public interface PROPS_CODE {

		/**
		 * These codes overlap SKILLS_CODE, where MOVE is also 10001, so a code alone cannot tell a
		 * prop from a skill.
		 */
		int JINJIAN = 10001; // 金箭
		int MOFASHOUTAO = 10002; // 魔法手套
		int JINSIKU = 20001; // 金丝裤
		int FANSHEJING = 20002; // 反射镜
		int zhuqueyi = 30001; // 朱雀翼

	}

	// 技能唯一标识
	public interface SKILLS_CODE {
		int MOVE = 10001; // 瞬间移动
	}

	// 微信分享pk的APP_ID
	public static final String APP_ID = "YOUR_APP_ID";

	public static final String APP_SECRET = "YOUR_APP_SECRET";

	// 一个用户一天最多被打几次
	public static final int MAX_PK_LOSE_NUM_ONE_DAY = 5;

	// 一个用户一天最多可以攻击几次
	public static final int MAX_PK_ATTACK_NUM_ONE_DAY = 3;

	// 每次pk回合数，即几次算结束
	public static final int MAX_PK_ROUND_NUM = 5;

	/**
	 * IN is 0 and OUT is 1. For OUT, COIN_OUT_TYPE gives the reason.
	 */
	public interface COIN_OP_TYPE {
		int IN = 0;
		int OUT = 1;
	}

	/**
	 * Each code pairs with the COIN_OUT_COMMENT entry of the same name, so add the two together.
	 */
	public interface COIN_OUT_TYPE {
		int OUT_BUY_JINJIAN = 40;
		int OUT_BUY_JINSIKU = 41;
		int OUT_BUY_FANSHEJING = 42;
		int OUT_BUY_MOFASHOUTAO = 43;
		int OUT_SKILL_SHUNJIANYIDONG = 48;
		int OUT_UPGRADE_SKILL_SHUNJIANYIDONG = 50;
	}

	public interface COIN_OUT_COMMENT {
		String OUT_BUY_JINJIAN = "购买金箭射击";
		String OUT_BUY_JINSIKU = "购买金丝裤";
		String OUT_BUY_FANSHEJING = "购买反射镜道具";
		String OUT_BUY_MOFASHOUTAO = "购买魔法手套道具";
		String OUT_SKILL_SHUNJIANYIDONG = "使用瞬间移动技能";
		String OUT_UPGRADE_SKILL_SHUNJIANYIDONG = "升级瞬间移动技能";
	}

	/**
	 * Both amounts are 1000 but are kept separate, so changing one leaves the other as it is.
	 */
	public interface COIN_NUMBER {
		int WIN_GAME_NUMBER = 1000;
		int SKILL_NUMBER = 1000;
	}
	
	public interface ACTIVITY{
		int ACTIVITY_NEW_YEAR = 1;
	}
	
	//经验类型
	public interface EXP_TYP{
		int ADD = 1;// 添加
	}
	
	// 短信签名
	interface SMS {

		String SMS_SIGN = "【没白走】";
	}
	
	// ==============================================constant for
		// everything=========================================//
		/** 图片相关常量 */
		public interface IMAGE {
			/** 切割用char */
			String SPLIT_FOR_REGEX = "\\|";
			/** 后成用char */
			String SPLIT_FOR_APPEND = "|";
		}

		/** DB相关常量 */
		public interface DB {
			/** 日期格式 */
			public static final String DATE_FORMAT = "yyyyMMdd";
		}

		/** 字符相关常量 */
		public interface CHAR {
			/** 切割用char */
			String SPLIT_FOR_REGEX = "\\|";
			/**
			 * Use this to join parts and SPLIT_FOR_REGEX to split them. String.split takes a
			 * regex, and a bare bar matches the empty string, so it splits between every
			 * character.
			 */
			String SPLIT_FOR_APPEND = "|";
			String SPLIT_FOR_UNDERLINE = "_";
		}

		/** 类路径相常量 */
		public interface CLASS_PATH {
			/** 参数类路径 */
			String C2S_PARAM_NAME = "com.nordetia.vrapp.param.";
			/** 返回类路径 */
			String S2C_PACKAGE_RET_NAME = "com.nordetia.vrapp.ret.";
		}

		// ==============================================constant for
		// individual=========================================//

		/**
		 * 游戏操作类型 0 取消 1 开始
		 */
		public interface GAME_OPERATE_TYPE {
			/** 取消 */
			int CANCEL = 0;

			/** 开始 */
			int START = 1;
		}
}
