/*
 * Checks forward geocoding, reverse geocoding and IP lookup against a BaiduMapApiStub HTTP server
 * started on a loopback port before any test runs. startStub passes that server's address through
 * a system property. Each expected value follows from the stub's five-city table, such as the
 * coordinates returned for an address that names a listed city.
 */
package cc.edt.iceutils2.baidu.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import cc.edt.iceutils2.baidu.map.geocoding.IceBaiDuMapGeocodingUtils;
import cc.edt.iceutils2.baidu.map.geocoding.bean.PositiveBean;
import cc.edt.iceutils2.baidu.map.geocoding.bean.ReverseBean;
import cc.edt.iceutils2.baidu.map.ip.IceBaiDuMapIpUtils;
import cc.edt.iceutils2.baidu.map.ip.bean.IpBean;
import cc.edt.iceutils2.stubs.BaiduMapApiStub;

public class IceBaiDuMapTest {
    private static final String AK = "test-ak";

    private static HttpServer server;

    @BeforeClass
    public static void startStub() throws IOException {
        // Port 0 lets the OS pick a free port, and the chosen port is read back from getAddress.
        server = BaiduMapApiStub.start(0);
        InetSocketAddress address = server.getAddress();
        System.setProperty("iceutils2.baidu.map.url",
                "http://" + address.getAddress().getHostAddress() + ":" + address.getPort());
    }

    @AfterClass
    public static void stopStub() {
        server.stop(0);
    }

    @Test
    public void positiveGeocodeing() {
        PositiveBean beijing = IceBaiDuMapGeocodingUtils.positiveGeocodeing("北京市海淀区上地十街10号", AK);
        assertEquals("0", beijing.getStatus());
        assertEquals(116.403874, beijing.getResult().getLocation().getLng(), 1e-6);
        assertEquals(39.914889, beijing.getResult().getLocation().getLat(), 1e-6);
        PositiveBean shanghai = IceBaiDuMapGeocodingUtils.positiveGeocodeing("上海市黄浦区人民大道", AK);
        assertEquals(121.480539, shanghai.getResult().getLocation().getLng(), 1e-6);
        assertEquals(31.235929, shanghai.getResult().getLocation().getLat(), 1e-6);
        // This address names no city in the stub's table, so the stub answers status 1.
        assertEquals("1", IceBaiDuMapGeocodingUtils.positiveGeocodeing("无名之地", AK).getStatus());
    }

    @Test
    public void reverseGeocodeing() {
        // Latitude comes first. The stub picks the table city with the smallest squared distance,
        // Guangzhou at (23.135308, 113.270793), whose code is 257.
        ReverseBean reverse = IceBaiDuMapGeocodingUtils.reverseGeocodeing("23.12", "113.26", AK);
        assertEquals("0", reverse.getStatus());
        assertEquals("广东省广州市", reverse.getResult().getFormattedAddress());
        assertEquals(257, reverse.getResult().getCityCode());
    }

    @Test
    public void ip() {
        IpBean nanjing = IceBaiDuMapIpUtils.ip("114.114.114.114", AK);
        assertTrue(nanjing.getAddress().contains("南京"));
        assertEquals("0", nanjing.getStatus());
        assertEquals("正常", nanjing.getMsg());
        // With no IP given, the stub uses the caller's own address, and a loopback 127.x caller
        // matches the "127." prefix of the Beijing entry.
        assertTrue(IceBaiDuMapIpUtils.ip(AK).getAddress().contains("北京"));
        // An empty key makes the stub reply with status 101, whatever the IP.
        IpBean noAk = IceBaiDuMapIpUtils.ip("114.114.114.114", "");
        assertEquals("101", noAk.getStatus());
        assertEquals("AK参数不存在", noAk.getMsg());
    }
}
