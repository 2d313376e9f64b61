package com.zalriren.models;

import java.io.Serializable;

public class LoginModel implements Serializable {
}
