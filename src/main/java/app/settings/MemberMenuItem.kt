package app.settings

/**
 * Each value is a lowercase snake_case key that need not match the enum name.
 */
enum class MemberMenuItem(val value: String) {
    NONE("none"),
    LOYALTY_POINT("loyalty_point"), // 點數專區
    COUPON_POINT_EXCHANGE("coupon_point_exchange"), // 優惠券
    PRESENT_OPEN_CARD("present_open_card"), // 開卡禮
    PRESENT_BIRTHDAY("present_birthday"), // 生日禮
    REWARD_POINT("reward_point"), // 每日簽到
    REGULAR_ORDER_MANAGEMENT("regular_order_management"), // 定期訂購管理
    MEMBER_INFO("member_info"), // 會員資料
    E_INVOICE_CARRIER("e_invoice_carrier"),
    LEVEL_DESCRIPTION("level_description"), // 会员等级说明
    CUSTOM_LINK("custom_link"), // 自訂連結
    VIP_OTHER_INFO("vip_other_info"), // 快速連結
    QUESTION("question"), // 常見問題
    SHOP_QA("shop_qa"), // 問與答
    LOCATION_BOOK("location_book"), // 門市資訊
    INVOICE("invoice"), // 發票
    MEMBER_RIGHT("member_right"), // 會員權益
    /**
     * The value is "credit_card", so matching by the enum name would not find it.
     */
    CREDIT_CARD_COMMON("credit_card"), // 信用卡綁定
    CHANGE_PASSWORD("change_password"), // 修改密碼
    LOGOUT("logout"), // 登出
    DELETE_ACCOUNT_ENTRY("delete_account_entry"); // 刪除此帳號

    companion object
}
