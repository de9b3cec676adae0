package uis.support.test_oracle.storage;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import uis.support.test_oracle.OracleInicialization;
import uis.support.test_oracle.entities.User;
import uis.support.test_utils.Fail;

public class UsersSet
{
    /**
     * Key is user name
     */
    private Map<String, User> users = new TreeMap<>();

    private static final UsersSet INSTANCE = new UsersSet();


    private UsersSet()
    {
    }

    public static UsersSet getInstance()
    {
        return INSTANCE;
    }

    public void restore()
    {
        users.clear();
    }

    /**
     * Reads users from file, each line in form: username;firstName;lastName;email
     */
    public void readUsers()
    {
        List<String> lines = OracleInicialization.readValidLinesFile(OracleInicialization.USER_LIST_FILE_URI);
        for (String line : lines)
        {
            String[] items = line.split(";");
            User user = new User(items[1].trim(), items[2].trim());
            user.setUserName(items[0].trim());
            user.setEmail(items[3].trim());
            users.put(user.getUserName(), user);
        }
    }

    public Set<User> getAllUsers()
    {
        return new TreeSet<>(users.values());
    }

    /**
     * @return User with the full name or null if there is not any
     */
    public User getUserByFullname(String fullName)
    {
        for (User user : users.values())
        {
            if (user.getFullName().equals(fullName)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Replaces the user by new one (student or teacher), new user gets user name and e-mail of the old one
     */
    public void updateUser(User oldUser, User newUser)
    {
        newUser.setUserName(oldUser.getUserName());
        newUser.setEmail(oldUser.getEmail());
        users.put(newUser.getUserName(), newUser);
    }

    public static User getUserByUsername(String userName)
    {
        User user = INSTANCE.users.get(userName);
        if (user == null)
        {
            String reason = "User '"+userName+"' does not exist";
            Fail.failTestDueToProblemInOracleStorage(reason);
        }
        return user;
    }
}
