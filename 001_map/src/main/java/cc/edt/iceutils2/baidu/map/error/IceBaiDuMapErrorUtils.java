/*
 * Builds, once at class load, a read-only lookup from status code text to a Chinese description.
 * The IP lookup uses it to fill in a readable message after parsing each response.
 */
package cc.edt.iceutils2.baidu.map.error;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IceBaiDuMapErrorUtils {
    /**
     * Keys are the status values as strings, such as "302". A code that is not in the table gives
     * null from get.
     */
    public static Map<String, String> errorMap;

    static {
        Map<String, String> errorMapTemp = new HashMap<>();
        errorMapTemp.put("0", "正常");
        errorMapTemp.put("1", "服务器内部错误");
        errorMapTemp.put("10", "上传内容超过8M");
        errorMapTemp.put("101", "AK参数不存在");
        errorMapTemp.put("102", "MCODE参数不存在，mobile类型mcode参数必需");
        errorMapTemp.put("200", "APP不存在，AK有误请检查再重试");
        errorMapTemp.put("201", "APP被用户自己禁用，请在控制台解禁");
        errorMapTemp.put("202", "APP被管理员删除");
        errorMapTemp.put("203", "APP类型错误");
        errorMapTemp.put("210", "APP IP校验失败");
        errorMapTemp.put("211", "APP SN校验失败");
        errorMapTemp.put("220", "APP Referer校验失败");
        errorMapTemp.put("230", "APP Mcode码校验失败");
        errorMapTemp.put("240", "APP 服务被禁用");
        errorMapTemp.put("250", "用户不存在");
        errorMapTemp.put("251", "用户被自己删除");
        errorMapTemp.put("252", "用户被管理员删除");
        errorMapTemp.put("260", "服务不存在");
        errorMapTemp.put("261", "服务被禁用");
        errorMapTemp.put("301", "永久配额超限，限制访问");
        errorMapTemp.put("302", "天配额超限，限制访问");
        errorMapTemp.put("401", "当前并发量已经超过约定并发配额，限制访问");
        errorMapTemp.put("402", "当前并发量已经超过约定并发配额，并且服务总并发量也已经超过设定的总并发配额，限制访问");
        // Wrapping the filled map makes put and remove on errorMap throw
        // UnsupportedOperationException.
        errorMap = Collections.unmodifiableMap(errorMapTemp);
    }
}
