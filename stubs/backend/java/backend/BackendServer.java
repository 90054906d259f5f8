/*
 * A stand-in for the app's own backend server, which can't be had here.
 * It answers the app's calls from its own small data file (/backend-data.json
 * on the class path) and in-memory state: every started server loads a fresh
 * copy of the data and keeps its own users, balances, hits and passwords.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;

public final class BackendServer {
	static final class User { String id, username, password, user_level; BigDecimal property; BigDecimal not_arrive = BigDecimal.ZERO; }
	static final class Ad { String id, level, title, web_url; BigDecimal hit_price; }
	static final class TestProperty { String productId, propertyType; List<Map<String, String>> propertyList; }
	static final class Data { List<User> users; List<Ad> ads; List<TestProperty> test_properties; }

	private static final int PAGE_SIZE = 4;
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final Set<String> POST_PATHS = Set.of("/user/login", "/user/property", "/withdraw/submit",
			"/hit/submit", "/user/resetpwd", "/test/property");
	private final HttpServer server;
	private final Data data;
	private final Set<String> hits = new HashSet<>();
	private final List<Map<String, Object>> withdrawals = new ArrayList<>();

	private BackendServer(HttpServer server, Data data) {
		this.server = server;
		this.data = data;
	}

	public static BackendServer start(int port) {
		try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
			if (in == null) throw new IllegalStateException("/backend-data.json not on the class path");
			Data data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
			HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
			BackendServer backend = new BackendServer(http, data);
			http.createContext("/", backend::handle);
			http.start();
			return backend;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int getPort() { return server.getAddress().getPort(); }

	public void stop() { server.stop(0); }

	public static void main(String[] args) {
		BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("backend on http://127.0.0.1:" + backend.getPort() + "/");
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			byte[] body = ex.getRequestBody().readAllBytes();
			String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
			Map<String, Object> answer;
			if (route.equals("GET /ad/data")) {
				answer = adData(query(ex.getRequestURI().getRawQuery()));
			} else if (route.startsWith("POST ") && POST_PATHS.contains(route.substring(5))) {
				JsonObject req;
				try {
					req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
				} catch (RuntimeException e) {
					req = null;
				}
				answer = req == null ? fail("请求格式错误") : post(route.substring(5), req);
			} else {
				answer = null;
			}
			if (answer == null) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(200, out.length);
			ex.getResponseBody().write(out);
		} finally {
			ex.close();
		}
	}

	private synchronized Map<String, Object> post(String path, JsonObject req) {
		User user = findUser(str(req, "id_user"));
		switch (path) {
			case "/user/login": {
				User u = data.users.stream().filter(x -> x.username.equals(str(req, "username"))
						&& x.password.equals(str(req, "password"))).findFirst().orElse(null);
				if (u == null) return fail("用户名或密码错误");
				return ok("登录成功", obj("id", u.id, "username", u.username, "user_level", u.user_level));
			}
			case "/user/property":
				return user == null ? fail("用户不存在") : ok("查询成功", balance(user));
			case "/withdraw/submit": {
				if (user == null) return fail("用户不存在");
				BigDecimal amount;
				try {
					amount = new BigDecimal(str(req, "money_amount").trim());
				} catch (NumberFormatException e) {
					return fail("提现金额无效");
				}
				if (amount.signum() < 0 || amount.stripTrailingZeros().scale() > 2) return fail("提现金额无效");
				if (amount.compareTo(user.property) > 0) return fail("提现金额大于账户金额");
				user.property = user.property.subtract(amount);
				user.not_arrive = user.not_arrive.add(amount);
				withdrawals.add(obj("id_user", user.id, "money_amount", money(amount),
						"bank_name", str(req, "bank_name"), "card_no", str(req, "card_no")));
				return ok("提现申请成功", balance(user));
			}
			case "/hit/submit": {
				Ad ad = data.ads.stream().filter(a -> a.id.equals(str(req, "id_ad"))).findFirst().orElse(null);
				if (user == null) return fail("用户不存在");
				if (ad == null) return fail("广告不存在");
				if (!hits.add(user.id + "|" + ad.id + "|" + LocalDate.now())) return fail("今天已经点击过");
				user.property = user.property.add(ad.hit_price);
				return ok("点击成功", balance(user));
			}
			case "/user/resetpwd": {
				String pwd = str(req, "password");
				if (user == null) return fail("用户不存在");
				if (pwd.isEmpty()) return fail("密码不能为空");
				if (!pwd.equals(str(req, "password_repeat"))) return fail("两次输入的密码不一致");
				user.password = pwd;
				return ok("密码修改成功", null);
			}
			case "/test/property": {
				int page = req.has("page") ? Math.max(1, req.get("page").getAsInt()) : 1;
				for (TestProperty tp : data.test_properties) {
					if (tp.productId.equals(str(req, "productId")) && tp.propertyType.equals(str(req, "propertyType"))) {
						int from = Math.min((page - 1) * PAGE_SIZE, tp.propertyList.size());
						Map<String, Object> answer = ok("查询成功", null);
						answer.put("result", obj("propertyList",
								tp.propertyList.subList(from, Math.min(from + PAGE_SIZE, tp.propertyList.size()))));
						return answer;
					}
				}
				return fail("没有找到该商品属性");
			}
			default:
				return null;
		}
	}

	private synchronized Map<String, Object> adData(Map<String, String> query) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Ad ad : data.ads) {
			if (ad.level.equals(query.getOrDefault("user_level", "").trim())) {
				list.add(obj("id", ad.id, "title", ad.title, "web_url", ad.web_url, "hit_price", money(ad.hit_price)));
			}
		}
		return ok("查询成功", list);
	}

	private User findUser(String id) {
		return data.users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
	}

	private static Map<String, Object> balance(User u) {
		return obj("property", money(u.property), "not_arrive", money(u.not_arrive));
	}

	private static String money(BigDecimal amount) { return amount.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

	private static String str(JsonObject req, String key) {
		JsonElement e = req.get(key);
		return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<>();
		if (raw == null) return map;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return map;
	}

	private static Map<String, Object> obj(Object... keysAndValues) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	private static Map<String, Object> ok(String msg, Object data) {
		Map<String, Object> m = obj("code", "200", "msg", msg);
		if (data != null) m.put("data", data);
		return m;
	}

	private static Map<String, Object> fail(String msg) { return obj("code", "400", "msg", msg); }
}
