// Stand-in for the IFAA business server (the SP/IFAA server the SDK posts its JSON to): a small working
// server on this machine (JDK HttpServer + Gson) for request/cap (with device key sync), request and response
// of register and auth, request/unregister and request/addtemplateid. It signs its requests to the software
// authenticator with a key chain made at start, checks the signed answers and keeps its users' registrations.
package ifaaserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IfaaServer {
    static final int OK = 0, TOKEN_NOT_FOUND = 2, WRONG_PARAM = 3, NOT_MATCH = 4, INVALID_SIG = 5, TIMEOUT = 6,
            WRONG_CHALLENGE = 7, WRONG_AUTHDATAINDEX = 8, APPID_NOT_FOUND = 11;
    private static final long CHALLENGE_TTL_MS = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A registered authenticator: user, auth type, public key and the password handle it registered. */
    static class Registration {
        String userId, deviceId;
        int authType;
        PublicKey key;
        byte[] authInfo;
    }

    private static class Pending {
        String action, userId;
        int authType;
        byte[] data;
        long created = System.currentTimeMillis();
    }

    private final Set<String> appIds;
    private final KeyPair root, signer, transport;
    private final byte[] certChain, chainSign;
    private final Map<String, Registration> byToken = new ConcurrentHashMap<>();
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    /** appIds: the apps the server accepts ("appid"); none given accepts any. */
    public IfaaServer(String... appIds) throws Exception {
        this.appIds = new HashSet<>(Arrays.asList(appIds));
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        root = rsa.generateKeyPair();
        signer = rsa.generateKeyPair();
        transport = rsa.generateKeyPair();
        certChain = encode(root.getPublic().getEncoded(), signer.getPublic().getEncoded());
        chainSign = sign(root.getPrivate(), "SHA256withRSA", signer.getPublic().getEncoded());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        IfaaServer server = new IfaaServer(Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
        System.out.println("IFAA server stand-in at " + server.start(port));
    }

    /** Listens on loopback (port 0: any free port) and returns the URL to give ETASManager. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/ifaa";
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's transport public key as a key entry of the client's EtasKeystore (encode("RSA", {}, X.509)). */
    public byte[] transportKeyEntry() {
        return encode("RSA".getBytes(), new byte[0], transport.getPublic().getEncoded());
    }

    public int registrationCount() {
        return byToken.size();
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        try {
            JsonObject req = JsonParser.parseString(new String(readAll(ex), StandardCharsets.UTF_8)).getAsJsonObject();
            out = process(req).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 400;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    JsonObject process(JsonObject req) throws Exception {
        String action = str(req, "action");
        JsonObject ifaa = req.has("ifaa") ? req.getAsJsonObject("ifaa") : new JsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("action", action);
        reply.addProperty("version", str(req, "version"));
        if (req.has("transaction")) {
            reply.add("transaction", req.get("transaction"));
        }
        JsonObject r = new JsonObject();
        reply.add("ifaa", r);
        String appId = str(ifaa, "appid");
        if (!appIds.isEmpty() && !appIds.contains(appId)) {
            return code(reply, r, APPID_NOT_FOUND, "appid not whitelisted");
        }
        String userId = str(ifaa, "userid");
        String token = str(ifaa, "token");
        int authType = ifaa.has("authType") ? ifaa.get("authType").getAsInt() : 0;
        switch (String.valueOf(action)) {
            case "request/cap": {
                Registration reg = find(userId, authType);
                if (req.has("syncRequest")) {
                    try {
                        reply.addProperty("syncResponse", syncDevice(str(req, "syncRequest")));
                    } catch (Exception e) {
                        return code(reply, r, WRONG_PARAM, "bad syncRequest: " + e);
                    }
                }
                if (reg == null) {
                    return code(reply, r, TOKEN_NOT_FOUND, "token not found");
                }
                r.addProperty("token", tokenOf(reg));
                return code(reply, r, OK, "ok");
            }
            case "request/register":
                if (userId == null || authType == 0) {
                    return code(reply, r, WRONG_PARAM, "userid and authType are required");
                }
                return challenge(reply, r, action, hex(random(16)), userId, authType);
            case "request/auth":
            case "request/unregister": {
                Registration reg = token == null ? null : byToken.get(token);
                if (reg == null) {
                    return code(reply, r, TOKEN_NOT_FOUND, "token not found");
                }
                if (userId != null && !userId.equals(reg.userId)) {
                    return code(reply, r, NOT_MATCH, "token belongs to another user");
                }
                if (action.equals("request/unregister")) {
                    byToken.remove(token);
                }
                return challenge(reply, r, action, token, reg.userId, reg.authType);
            }
            case "response/register":
            case "response/auth":
            case "request/addtemplateid":
                try {
                    return answer(reply, r, action, str(ifaa, "message"));
                } catch (RuntimeException e) {
                    return code(reply, r, WRONG_PARAM, "malformed message: " + e);
                }
            default:
                return code(reply, r, WRONG_PARAM, "unknown action " + action);
        }
    }

    /** A signed request for the authenticator: encode(token, chain, chain signature, N, E, data, sign(data)). */
    private JsonObject challenge(JsonObject reply, JsonObject r, String action, String token, String userId, int authType)
            throws Exception {
        Pending p = new Pending();
        p.action = action;
        p.userId = userId;
        p.authType = authType;
        p.data = concat(random(32), token.getBytes());
        pending.put(token, p);
        RSAPublicKey k = (RSAPublicKey) signer.getPublic();
        byte[] request = encode(token.getBytes(), certChain, chainSign, unsigned(k.getModulus()),
                unsigned(k.getPublicExponent()), p.data, sign(signer.getPrivate(), "SHA256withRSA", p.data));
        JsonObject signed = new JsonObject();
        signed.addProperty("identifyData", Base64.getUrlEncoder().encodeToString(request));
        JsonObject ifaf = new JsonObject();
        ifaf.add("signedData", signed);
        r.addProperty("message", b64(ifaf.toString().getBytes(StandardCharsets.UTF_8)));
        return code(reply, r, OK, "ok");
    }

    /** Checks a signed answer of the authenticator against the pending challenge and the registration. */
    private JsonObject answer(JsonObject reply, JsonObject r, String action, String message) throws Exception {
        if (message == null) {
            return code(reply, r, WRONG_PARAM, "message is required");
        }
        String ifaf = new String(Base64.getMimeDecoder().decode(message), StandardCharsets.UTF_8);
        String identify = JsonParser.parseString(ifaf).getAsJsonObject().getAsJsonObject("signedData")
                .get("identifyData").getAsString();
        List<byte[]> outer = decode(Base64.getUrlDecoder().decode(identify));
        List<byte[]> body = decode(outer.get(0));
        String token = new String(body.get(0), StandardCharsets.UTF_8);
        boolean register = action.equals("response/register");
        Pending p = pending.get(token);
        Registration reg = register ? new Registration() : byToken.get(token);
        if (reg == null) {
            return code(reply, r, TOKEN_NOT_FOUND, "token not found");
        }
        if (p == null || !p.action.equals(register ? "request/register" : "request/auth")) {
            return code(reply, r, WRONG_CHALLENGE, "no challenge for this token");
        }
        if (System.currentTimeMillis() - p.created > CHALLENGE_TTL_MS) {
            return code(reply, r, TIMEOUT, "challenge expired");
        }
        if (!Arrays.equals(p.data, body.get(2))) {
            return code(reply, r, WRONG_CHALLENGE, "wrong challenge");
        }
        if (register) {
            reg.key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(body.get(3)));
        }
        Signature s = Signature.getInstance("SHA256withECDSAinP1363Format");
        s.initVerify(reg.key);
        s.update(outer.get(0));
        if (!s.verify(outer.get(1))) {
            return code(reply, r, INVALID_SIG, "invalid signature");
        }
        byte[] authInfo = body.get(body.size() - 1);
        if (register) {
            reg.userId = p.userId;
            reg.authType = p.authType;
            reg.deviceId = hex(body.get(1));
            reg.authInfo = authInfo;
            Registration old = find(p.userId, p.authType);
            if (old != null) {
                byToken.remove(tokenOf(old));
            }
            byToken.put(token, reg);
        } else if (action.equals("request/addtemplateid")) {
            reg.authInfo = authInfo;
        } else if (!Arrays.equals(reg.authInfo, authInfo)) {
            return code(reply, r, WRONG_AUTHDATAINDEX, "authentication data index changed");
        }
        pending.remove(token);
        r.addProperty("token", token);
        r.addProperty("id", hex(random(8)));
        return code(reply, r, OK, "ok");
    }

    /**
     * Device key sync: the client's master secret (RSA, transport key) and both randoms give the session keys
     * (PRF "key expansion", server random first); a device key pair and a hardware key go back AES-CBC framed and MAC'd.
     */
    private String syncDevice(String syncRequestB64) throws Exception {
        JsonObject sync = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(syncRequestB64),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject kx = sync.getAsJsonObject("keyExchange");
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, transport.getPrivate());
        byte[] master = rsa.doFinal(Base64.getMimeDecoder().decode(kx.get("masterSecret").getAsString()));
        byte[] clientRandom = random(kx.getAsJsonObject("random"));
        int now = (int) (System.currentTimeMillis() / 1000);
        byte[] serverRandomBytes = random(28);
        byte[] serverRandom = concat(ByteBuffer.allocate(4).putInt(now).array(), serverRandomBytes);
        byte[] block = prf(master, concat("key expansion".getBytes(), concat(serverRandom, clientRandom)), 64);
        byte[] iv = random(16);
        KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
        ec.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair device = ec.generateKeyPair();
        byte[] deviceEntry = encode("EC".getBytes(), device.getPrivate().getEncoded(), device.getPublic().getEncoded());
        JsonObject random = new JsonObject();
        random.addProperty("gmtUnixTime", now);
        JsonArray bytes = new JsonArray();
        for (byte b : serverRandomBytes) {
            bytes.add(b);
        }
        random.add("randomBytes", bytes);
        JsonObject rkx = new JsonObject();
        rkx.add("random", random);
        rkx.addProperty("masterIv", b64(iv));
        JsonObject resp = new JsonObject();
        resp.add("keyExchange", rkx);
        resp.addProperty("encIfaaKey", b64(seal(block, iv, deviceEntry)));
        resp.addProperty("encHwkey", b64(seal(block, iv, random(32))));
        return b64(resp.toString().getBytes(StandardCharsets.UTF_8));
    }

    static byte[] seal(byte[] keyBlock, byte[] iv, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Arrays.copyOfRange(keyBlock, 32, 64), "HmacSHA256"));
        byte[] tag = mac.doFinal(data);
        byte[] framed = ByteBuffer.allocate(8 + data.length + tag.length).putInt(data.length).put(data)
                .putInt(tag.length).put(tag).array();
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(keyBlock, 32), "AES"), new IvParameterSpec(iv));
        return aes.doFinal(framed);
    }

    static byte[] prf(byte[] secret, byte[] seed, int size) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] a = seed;
        while (out.size() < size) {
            a = mac.doFinal(a);
            out.write(mac.doFinal(concat(a, seed)));
        }
        return Arrays.copyOf(out.toByteArray(), size);
    }

    private static byte[] random(JsonObject r) {
        JsonArray bytes = r.getAsJsonArray("randomBytes");
        ByteBuffer b = ByteBuffer.allocate(4 + bytes.size()).putInt(r.get("gmtUnixTime").getAsInt());
        bytes.forEach(e -> b.put(e.getAsByte()));
        return b.array();
    }

    private Registration find(String userId, int authType) {
        for (Registration reg : byToken.values()) {
            if (reg.userId.equals(userId) && reg.authType == authType) {
                return reg;
            }
        }
        return null;
    }

    private String tokenOf(Registration reg) {
        for (Map.Entry<String, Registration> e : byToken.entrySet()) {
            if (e.getValue() == reg) {
                return e.getKey();
            }
        }
        return null;
    }

    private static JsonObject code(JsonObject reply, JsonObject r, int code, String message) {
        r.addProperty("code", code);
        if (!r.has("message")) {
            r.addProperty("message", message);
        }
        return reply;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static byte[] encode(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p.length >>> 24);
            out.write(p.length >>> 16);
            out.write(p.length >>> 8);
            out.write(p.length);
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    static List<byte[]> decode(byte[] data) {
        List<byte[]> list = new ArrayList<>();
        ByteBuffer b = ByteBuffer.wrap(data);
        while (b.hasRemaining()) {
            byte[] p = new byte[b.getInt()];
            b.get(p);
            list.add(p);
        }
        return list;
    }

    private static byte[] sign(PrivateKey key, String alg, byte[] data) throws Exception {
        Signature s = Signature.getInstance(alg);
        s.initSign(key);
        s.update(data);
        return s.sign();
    }

    private static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    private static String hex(byte[] b) {
        return String.format("%0" + (b.length * 2) + "x", new BigInteger(1, b));
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        return ex.getRequestBody().readAllBytes();
    }
}
