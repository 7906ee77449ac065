/*
 * Shared process helpers: sudo builds the privilege prefix, exec runs a command with it and feeds
 * its stdin, run turns a non-zero exit into an ExceptionInfo, and repoUrl puts credentials into a
 * repository URL.
 */
package norberix.installation;

import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// Shared by the installation namespaces: package tools run as root (through sudo with sudo-opts when the agent is not root), found on the PATH.
final class install$helpers {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), MERGE = RT.var("clojure.core", "merge");
    static final Keyword SUDO_USER = RT.keyword(null, "sudo-user"), SUDO_PASSWORD = RT.keyword(null, "sudo-password");

    record Result(int exit, String out) {}

    /**
     * Keywords and symbols give their bare name, so :deb gives "deb"; anything else gives its
     * string form, and nil gives "null".
     */
    static String name(Object o) { return o instanceof Named ? ((Named) o).getName() : String.valueOf(o); }

    // [sudo -S (password on stdin) | sudo -n (when runs_sudo)] [-u sudo-user] when the agent is not root.
    static List<String> sudo(Object sudoOpts) {
        List<String> c = new ArrayList<>();
        if (sudoOpts == null) return c;
        Object user = RT.get(sudoOpts, SUDO_USER), pass = RT.get(sudoOpts, SUDO_PASSWORD);
        // No prefix when the agent already runs as root, or when there is no password and
        // runs_sudo is neither "true" nor "1".
        if ("root".equals(System.getProperty("user.name")) || pass == null && !List.of("true", "1").contains(String.valueOf(GET_CONFIG_MAP.invoke(RT.keyword(null, "runs_sudo"))))) return c;
        // -S reads the password from stdin, and the empty -p prompt keeps prompt text out of the
        // merged output; -n makes sudo fail instead of waiting for input.
        c.addAll(pass != null ? List.of("sudo", "-S", "-p", "") : List.of("sudo", "-n"));
        if (user != null && !"".equals(user)) c.addAll(List.of("-u", user.toString()));
        return c;
    }

    // http://[user:password@]repo (repo may carry its own scheme).
    static String repoUrl(Object repo, Object user, Object pass) {
        String r = String.valueOf(repo);
        int i = r.indexOf("://");
        String cred = user == null || "".equals(user) ? "" : enc(user) + ":" + enc(pass == null ? "" : pass) + "@";
        return (i < 0 ? "http://" : r.substring(0, i + 3)) + cred + (i < 0 ? r : r.substring(i + 3));
    }

    /**
     * A literal "+" is already "%2B" before the replace, so only spaces become "%20".
     */
    static String enc(Object s) { return java.net.URLEncoder.encode(s.toString(), StandardCharsets.UTF_8).replace("+", "%20"); }

    static Result exec(Object sudoOpts, String input, Object... cmd) {
        List<String> args = sudo(sudoOpts);
        Object pass = args.contains("-S") ? RT.get(sudoOpts, SUDO_PASSWORD) : null;
        for (Object a : cmd) args.add(String.valueOf(a));
        try {
            ProcessBuilder pb = new ProcessBuilder(args).redirectErrorStream(true);
            pb.environment().put("DEBIAN_FRONTEND", "noninteractive");
            Process p = pb.start();
            // Closing stdin gives the command end of input, which tee relies on.
            try (OutputStream in = p.getOutputStream()) {
                in.write(((pass != null ? pass + "\n" : "") + (input != null ? input : "")).getBytes(StandardCharsets.UTF_8));
            }
            // Output is drained before waitFor so a full pipe cannot stall the process.
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new Result(p.waitFor(), out);
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }

    // The command's output; an error with it when the command exits non-zero.
    static String run(Object sudoOpts, String input, Object... cmd) {
        Result r = exec(sudoOpts, input, cmd);
        // The message names only cmd, without the sudo prefix; the ex-data carries :exit and the
        // whole :output.
        if (r.exit() != 0) throw new ExceptionInfo(String.join(" ", List.of(cmd).stream().map(String::valueOf).toList()) + " failed (exit " + r.exit() + "): " + r.out().trim(),
            RT.map(RT.keyword(null, "exit"), (long) r.exit(), RT.keyword(null, "output"), r.out()));
        return r.out();
    }
}
