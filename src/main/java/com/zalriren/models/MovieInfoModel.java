package com.zalriren.models;

import java.io.Serializable;

public class MovieInfoModel implements Serializable {
}
