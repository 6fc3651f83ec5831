package com.lorrono.pim.stubs;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import java.net.InetAddress;

/**
 * STAND-IN hosts for trying the JAVAMAIL and JNDI containers: GreenMail (SMTP 3025, POP3 3110,
 * IMAP 3143) and an UnboundID in-memory LDAP directory (dc=example,dc=com) on loopback, both with
 * the users of pim-users.properties. Runs until stopped.
 */
public class PimHostLauncher
{
    public static final String BASE_DN = "dc=example,dc=com";

    /** Starts GreenMail on the loopback test ports with the users of the users file, who log on with their e-mail address. */
    public static GreenMail startMail()
    {
        GreenMail rGreenMail = new GreenMail(ServerSetupTest.SMTP_POP3_IMAP);
        rGreenMail.start();
        for (String[] oUser : MemoryPimServer.readUsers())
        {
            rGreenMail.setUser(oUser[2], oUser[2], oUser[1]);
        }
        return rGreenMail;
    }

    /** Starts the directory on the loopback port (0: any free one) with the users of the users file, who log on with their login (uid). */
    public static InMemoryDirectoryServer startDirectory(final int nPort) throws Exception
    {
        InMemoryDirectoryServerConfig oConfig = new InMemoryDirectoryServerConfig(BASE_DN);
        oConfig.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), nPort, null));
        InMemoryDirectoryServer rServer = new InMemoryDirectoryServer(oConfig);
        rServer.add("dn: " + BASE_DN, "objectClass: domain", "dc: example");
        rServer.add("dn: ou=people," + BASE_DN, "objectClass: organizationalUnit", "ou: people");
        for (String[] oUser : MemoryPimServer.readUsers())
        {
            rServer.add("dn: uid=" + oUser[0] + ",ou=people," + BASE_DN, "objectClass: inetOrgPerson", "uid: " + oUser[0],
                "userPassword: " + oUser[1], "mail: " + oUser[2], "givenName: " + oUser[3], "sn: " + oUser[4],
                "cn: " + oUser[3] + " " + oUser[4]);
        }
        rServer.startListening();
        return rServer;
    }

    public static void main(final String[] sArguments) throws Exception
    {
        startMail();
        InMemoryDirectoryServer oDirectory = startDirectory(3389);
        System.out.println("GreenMail: SMTP localhost:3025, POP3 localhost:3110, IMAP localhost:3143");
        System.out.println("LDAP: ldap://localhost:" + oDirectory.getListenPort() + "/" + BASE_DN);
        System.out.println("Users: " + MemoryPimServer.class.getResource("/pim-users.properties") + "; stop with Ctrl+C");
        Thread.currentThread().join();
    }
}
