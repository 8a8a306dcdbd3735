/*
 * Stand-in server, payment: paying what a consultation order owes (the order's fee, or an
 * immunohistochemistry fee asked for on it) as the app's pay screens do it, with the doctor's
 * coupons (Coupons) that the pay screen offers. The check saves the patient's phone and insurance
 * data and opens a trade for what is left after the coupon; the payment gateway gives its ways and
 * a way's cashier address. The cashier belongs to the outside payment service and is not served:
 * the payer pays there, which a test does by calling markPaid. Until then the trade stays unpaid,
 * and the pay status says so.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class Pay {
    /** A way the gateway offers (HHPayTypeInfo): do_type "web" is paid in the app's web page, others in another app. */
    public static class Way {
        public final String pay_code;
        public final String do_type;

        public Way(String payCode, String doType) {
            pay_code = payCode;
            do_type = doType;
        }
    }

    /** One payment of what an order owes, opened by the check; payNo and payCode come from the gateway. */
    public static class Trade {
        public final String transId;
        public final Orders.Order order;
        public final float fee;
        public final Coupons.Coupon coupon;
        public String payNo;
        public String payCode;
        public boolean paid;
        /** How often the app asked whether it is paid. */
        public int statusChecks;

        Trade(String transId, Orders.Order order, float fee, Coupons.Coupon coupon) {
            this.transId = transId;
            this.order = order;
            this.fee = fee;
            this.coupon = coupon;
        }
    }

    private static final String SELLER = "standin-seller";

    private final StandInServer server;
    private final Gson gson = new Gson();
    private final AtomicInteger ids = new AtomicInteger(30000);
    public final List<Way> ways = new CopyOnWriteArrayList<>();
    public final List<Trade> trades = new CopyOnWriteArrayList<>();

    Pay(StandInServer server) {
        this.server = server;
        ways.add(new Way("wxpay_h5", "web"));
        ways.add(new Way("alipay_app", "app"));
        server.route("/orderplan/order_pay", this::payInfo)
                .route("/orderplan/order_pay_check", this::check)
                .route("/orderpay/upload_user_sign", this::sign)
                .route("/gateway/trade", this::trade)
                .route("/gateway/dotype", this::doType)
                .route("/gateway/icon", this::icon)
                .route("/orderplan/checkPayStatus", this::status);
    }

    /**
     * The payer's part: pays the order's last trade on the way chosen for it (a trade of nothing
     * needs no way); the order owes nothing then.
     */
    public Trade markPaid(String orderId) {
        for (int i = trades.size() - 1; i >= 0; i--) {
            Trade trade = trades.get(i);
            if (!trade.order.orderid.equals(orderId) || trade.payCode == null && trade.fee > 0) continue;
            trade.paid = true;
            trade.order.payMoney += trade.fee;
            trade.order.needPayMoney = 0;
            trade.order.ispay = 1;
            if (trade.coupon != null) trade.coupon.used = true;
            return trade;
        }
        throw new IllegalStateException("no payment started for order " + orderId);
    }

    /** The order of the session's doctor that requested it. */
    private Orders.Order ownOrder(StandInServer.Call call, String orderId) {
        return server.orders.requested(orderId, server.accounts.session(call).doctorid);
    }

    private Object payInfo(StandInServer.Call call) {
        Orders.Order order = ownOrder(call, call.required("orderId"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("order", order);
        reply.put("couponCodeList", server.coupons.of(order.doctorid));
        return reply;
    }

    /**
     * Saves the phone and the insurance data that come with it, then opens a trade for what the
     * order owes less the coupon; the order as the app reads it, with that amount and the trade's
     * parameters.
     */
    private Object check(StandInServer.Call call) {
        Orders.Order order = ownOrder(call, call.required("orderId"));
        String phone = call.param("patientPhone");
        if (phone != null && !phone.isEmpty()) order.patient.patientphone = phone;
        if (call.param("feidaoName") != null) {
            order.feidaoName = call.required("feidaoName");
            long seconds = Long.parseLong(call.required("feidaoTime"));
            order.feidaoTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
            order.patient.patientCardId = call.required("patientCardId");
        }
        Coupons.Coupon coupon = null;
        String couponId = call.param("couponId");
        if (couponId != null && !couponId.isEmpty()) {
            for (Coupons.Coupon c : server.coupons.of(order.doctorid)) {
                if (String.valueOf(c.codeid).equals(couponId) && "unused".equals(c.cstatus)) coupon = c;
            }
            if (coupon == null) throw new StandInServer.Failure(400, "优惠券不可用");
        }
        Trade trade = new Trade("T" + ids.incrementAndGet(), order, Math.max(0, order.needPayMoney - (coupon == null ? 0 : coupon.fee)), coupon);
        trades.add(trade);

        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("transId", trade.transId);
        parameters.put("feePay", fee(trade));
        parameters.put("subject", "会诊费用");
        parameters.put("extra_body", order.orderid);
        parameters.put("paySellerId", SELLER);
        parameters.put("coopId", Accounts.COOP_ID);
        parameters.put("notify_url", server.url() + "/orderplan/pay_notify");
        parameters.put("sign", sign(trade));
        JsonObject checked = gson.toJsonTree(order).getAsJsonObject();
        checked.addProperty("needPayMoney", trade.fee);
        checked.add("payParamte", gson.toJsonTree(parameters));
        return Map.of("order", checked);
    }

    private static String fee(Trade trade) {
        return String.format(Locale.ROOT, "%.2f", trade.fee);
    }

    private static String sign(Trade trade) {
        return Accounts.sha1(trade.transId + fee(trade) + SELLER + Accounts.COOP_ID);
    }

    /** The patient's signature, uploaded by the doctor, goes on the order as its address. */
    private Object sign(StandInServer.Call call) {
        Orders.Order order = ownOrder(call, call.required("order_id"));
        String key = call.required("sign_url");
        Media.StoredFile file = server.media.file(key);
        if (file == null || !file.doctorid.equals(order.doctorid)) throw new StandInServer.Failure(400, "签名文件不存在");
        order.signiture = server.url() + "/upload/download.do?file_key=" + key;
        return Map.of();
    }

    /** The gateway takes a trade whose amount and signature match the check's, and gives its ways. */
    private Object trade(StandInServer.Call call) {
        Trade trade = trade(call.required("trade_no"));
        if (!fee(trade).equals(call.param("total_fee")) || !sign(trade).equals(call.param("sign"))) {
            throw new StandInServer.Failure(400, "交易信息有误");
        }
        if (trade.payNo == null) trade.payNo = "P" + ids.incrementAndGet();
        List<Map<String, String>> list = new ArrayList<>();
        for (Way way : ways) {
            String icon = server.url() + "/gateway/icon?pay_code=" + way.pay_code;
            list.add(Map.of("pay_code", way.pay_code, "do_type", way.do_type, "icon_url", icon));
        }
        return Map.of("order", Map.of("trade_no", trade.transId, "pay_no", trade.payNo), "paylist", list);
    }

    private Trade trade(String transId) {
        for (Trade trade : trades) {
            if (trade.transId.equals(transId)) return trade;
        }
        throw new StandInServer.Failure(404, "交易不存在");
    }

    private Object doType(StandInServer.Call call) {
        String payNo = call.required("pay_no");
        Trade found = null;
        for (Trade trade : trades) {
            if (payNo.equals(trade.payNo)) found = trade;
        }
        if (found == null) throw new StandInServer.Failure(404, "支付单不存在");
        if (found.paid) throw new StandInServer.Failure(400, "该订单已支付");
        found.payCode = way(call.required("pay_code")).pay_code;
        return Map.of("pay_url", server.url() + "/gateway/cashier?pay_no=" + payNo + "&pay_code=" + found.payCode);
    }

    private Way way(String payCode) {
        for (Way way : ways) {
            if (way.pay_code.equals(payCode)) return way;
        }
        throw new StandInServer.Failure(400, "不支持的支付方式");
    }

    /** A way's logo: a plain block in a colour of its own. */
    private Object icon(StandInServer.Call call) {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(way(call.required("pay_code")).pay_code.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 120, 40);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new StandInServer.Raw("image/png", png.toByteArray());
    }

    private Object status(StandInServer.Call call) {
        Orders.Order order = ownOrder(call, call.required("orderId"));
        Trade trade = trade(call.required("transId"));
        if (trade.order != order) throw new StandInServer.Failure(404, "交易不存在");
        trade.statusChecks++;
        return Map.of("payResult", trade.paid ? 1 : 0);
    }
}
