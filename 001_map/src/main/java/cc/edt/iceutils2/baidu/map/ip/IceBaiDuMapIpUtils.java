/*
 * Asks the Baidu Map web API to locate an IP address and parses the JSON reply into an IpBean with
 * fastjson. It then copies the matching description from IceBaiDuMapErrorUtils into the bean's msg
 * field.
 */
package cc.edt.iceutils2.baidu.map.ip;

import cc.edt.iceutils2.baidu.map.error.IceBaiDuMapErrorUtils;
import cc.edt.iceutils2.baidu.map.ip.bean.IpBean;
import cc.edt.iceutils2.net.IceOkHttpUtils;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class IceBaiDuMapIpUtils {
    // base address of the Baidu Map web API, set by the system property iceutils2.baidu.map.url
    private static final String BASE_URL = System.getProperty("iceutils2.baidu.map.url", "https://api.map.baidu.com");

    private IceBaiDuMapIpUtils() {
    }

    /**
     * Same encoding as in the geocoding class: a null value is sent as the text "null".
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same as the two-argument overload, except the query carries no ip parameter.
     */
    public static IpBean ip(String ak) {
        String url = BASE_URL + "/location/ip?ak=" + encode(ak);
        String result = IceOkHttpUtils.doHttpGet(url);
        IpBean ipBean = JSON.parseObject(result, IpBean.class);
        // The status text is the lookup key, so a status not in the table leaves msg null.
        ipBean.setMsg(IceBaiDuMapErrorUtils.errorMap.get(ipBean.getStatus()));
        return ipBean;
    }

    public static IpBean ip(String ip, String ak) {
        String url = BASE_URL + "/location/ip?ip=" + encode(ip) + "&ak=" + encode(ak);
        String result = IceOkHttpUtils.doHttpGet(url);
        IpBean ipBean = JSON.parseObject(result, IpBean.class);
        ipBean.setMsg(IceBaiDuMapErrorUtils.errorMap.get(ipBean.getStatus()));
        return ipBean;
    }
}
